// Stands in for Compose foundation-layout RowColumnMeasurePolicy.
package unnamed;

public interface cn1 {
    fy0 a(ud1[] placeables, gy0 scope, int[] positions, int mainAxisSize, int crossAxisSize);

    void c(int totalSize, gy0 scope, int[] sizes, int[] positions);

    long e(int mainMin, int mainMax, int crossMax, boolean fixed);

    int f(ud1 placeable);

    int i(ud1 placeable);
}
