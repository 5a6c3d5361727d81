// Stands in for Compose ui Constraints(minW, maxW, minH, maxH) with a defaults mask (mins 0, maxes unbounded).
package unnamed;

public final class Flags {
    public static long pack(int minW, int maxW, int minH, int maxH, int defaultsMask) {
        return xs.a((defaultsMask & 1) != 0 ? 0 : minW, (defaultsMask & 2) != 0 ? Integer.MAX_VALUE : maxW,
                (defaultsMask & 4) != 0 ? 0 : minH, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxH);
    }
}
