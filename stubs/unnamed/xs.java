// Stands in for Compose ui Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as Constraints reads it.
package unnamed;

public final class xs {
    public static long a(int minW, int maxW, int minH, int maxH) {
        return bits(minW) | bits(maxW) << 16 | bits(minH) << 32 | bits(maxH) << 48;
    }

    private static long bits(int v) {
        return Math.min(Math.max(v, 0), 0xFFFF);
    }
}
