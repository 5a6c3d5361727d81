// Stands in for Compose foundation-layout Arrangement.Vertical (spacing a, arrange d).
package unnamed;

public interface VerticalArrangement {
    float a();

    void d(int totalSize, MeasureScope density, int[] sizes, int[] outPositions);
}
