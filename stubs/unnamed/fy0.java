// Stands in for Compose ui MeasureResult.
package unnamed;

public interface fy0 {
    int getWidth();

    int getHeight();

    void placeChildren();
}
