// Stands in for Compose ui Color(argb: Long) and Color(red, green, blue, alpha, colorSpace).
package unnamed;

public final class ColorUtils {
    public static long color(long argb) {
        return argb << 32;
    }

    public static long colorOf(float r, float g, float b, float a, Primaries space) {
        return color((long) channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b));
    }

    private static int channel(float v) {
        return Math.round(Math.min(Math.max(v, 0f), 1f) * 255);
    }
}
