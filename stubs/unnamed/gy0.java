// Stands in for Compose ui MeasureScope: layout returns a result whose placeChildren runs the placement block.
package unnamed;

import java.util.Map;

public interface gy0 extends ol0 {
    default fy0 g0(int width, int height, Map alignmentLines, Object placementBlock) {
        return new PlacementScope(width, height, placementBlock);
    }

    default fy0 P(int width, int height, Map alignmentLines, Object rulers, Object placementBlock) {
        return new PlacementScope(width, height, placementBlock);
    }
}
