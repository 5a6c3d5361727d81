// Stands in for Compose ui Color (a value class): a packed colour is (long) argb << 32.
package unnamed;

public class Color {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long g = 0L;
    public final long a;

    public Color(long value) {
        this.a = value;
    }

    public static Color a(long color) {
        return new Color(color);
    }

    /**
     * Unlike Compose's Color copy, alpha is not clamped to 0..1 here.
     */
    public static long c(float alpha, long color) {
        long rgb = (color >>> 32) & 0xFFFFFFL;
        return ((long) Math.round(alpha * 255) << 24 | rgb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
