// Stands in for Compose foundation-layout Arrangement.Horizontal (spacing a, arrange c).
package unnamed;

public interface HorizontalArrangement {
    float a();

    void c(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
