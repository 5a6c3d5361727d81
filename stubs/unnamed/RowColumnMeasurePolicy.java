// Stands in for Compose foundation-layout RowColumnMeasurePolicy.
package unnamed;

public interface RowColumnMeasurePolicy {
    MeasureResult a(Placeable[] placeables, MeasureScope scope, int[] positions, int mainAxisSize, int crossAxisSize);

    void c(int totalSize, MeasureScope scope, int[] sizes, int[] positions);

    long e(int mainMin, int mainMax, int crossMax, boolean fixed);

    int f(Placeable placeable);

    int i(Placeable placeable);
}
