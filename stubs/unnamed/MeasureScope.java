// Stands in for Compose ui MeasureScope: layout returns a result whose placeChildren runs the placement block.
package unnamed;

import java.util.Map;

public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult g0(int width, int height, Map alignmentLines, Object placementBlock) {
        return new PlacementScope(width, height, placementBlock);
    }

    default MeasureResult P(int width, int height, Map alignmentLines, Object rulers, Object placementBlock) {
        return new PlacementScope(width, height, placementBlock);
    }
}
