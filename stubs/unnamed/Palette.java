// Stands in for the empty MeasureResult of an empty lazy list: no size, places nothing.
package unnamed;

public final class Palette implements MeasureResult {
    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void placeChildren() {
    }
}
