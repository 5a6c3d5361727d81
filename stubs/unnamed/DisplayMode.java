// Stands in for Compose ui Color under a readable name: the display check's test colours and channel getters.
package unnamed;

public final class DisplayMode extends Color {
    public static int count;
    public static final long SRGB = ColorUtils.color(0xFFFF0000L);
    public static final long WIDE = ColorUtils.color(0xFF00FF00L);
    public static final long NATIVE = ColorUtils.color(0xFF0000FFL);
    public static final long HDR = ColorUtils.color(0xFFFFFFFFL);
    public static final long AUTO = ColorUtils.color(0xFF000000L);

    public DisplayMode(long value) {
        super(value);
    }

    public static DisplayMode create(long color) {
        return new DisplayMode(color);
    }

    /**
     * Reads every colour as 8-bit sRGB, whereas Compose Color decodes half-floats for other colour
     * spaces.
     */
    public static float alpha(long color) {
        return (color >>> 56 & 0xFF) / 255f;
    }

    public static float red(long color) {
        return (color >>> 48 & 0xFF) / 255f;
    }

    public static float green(long color) {
        return (color >>> 40 & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return (color >>> 32 & 0xFF) / 255f;
    }
}
