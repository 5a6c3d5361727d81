// Stands in for Compose ui Placeable.PlacementScope together with the MeasureResult of MeasureScope.layout.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlacementScope implements MeasureResult {
    private final int width;
    private final int height;
    private final Object block;

    public PlacementScope(int width, int height, Object block) {
        this.width = width;
        this.height = height;
        this.block = block;
    }

    /**
     * Only stores x and y on the placeable, while Compose's place also takes a zIndex and places
     * the measured layout.
     */
    public void place(Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void placeChildren() {
        ((Function1) block).invoke(this);
    }
}
