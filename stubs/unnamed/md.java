// Stands in for Compose foundation-layout Arrangement.Vertical (spacing a, arrange d).
package unnamed;

public interface md {
    float a();

    void d(int totalSize, gy0 density, int[] sizes, int[] outPositions);
}
