// Stands in for Compose foundation-layout Arrangement.Horizontal (spacing a, arrange c).
package unnamed;

public interface kd {
    float a();

    void c(d00 density, int totalSize, int[] sizes, qp0 layoutDirection, int[] outPositions);
}
