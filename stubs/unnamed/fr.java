// Stands in for Compose ui Constraints.fitPrioritizingWidth.
package unnamed;

public final class fr {
    public static long C(int minW, int maxW, int minH, int maxH) {
        return xs.a(minW, maxW, minH, maxH);
    }
}
