// Stands in for Compose foundation RoundedCornerShape / CornerBasedShape (corners in dp).
package unnamed;

public final class Spacing implements ResolvedValue, Shape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public Spacing(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public static Spacing of(Spacing shape, Object topStart, Object topEnd, Object bottomEnd, Object bottomStart, int defaultsMask) {
        return new Spacing((defaultsMask & 1) != 0 ? shape.topStart : (Float) topStart,
                (defaultsMask & 2) != 0 ? shape.topEnd : (Float) topEnd,
                (defaultsMask & 4) != 0 ? shape.bottomEnd : (Float) bottomEnd,
                (defaultsMask & 8) != 0 ? shape.bottomStart : (Float) bottomStart);
    }

    /**
     * Unlike Compose's per-corner radii, this stub rounds all four corners by the largest, capped
     * at half the shorter side.
     */
    @Override
    public float cornerRadiusPx(float width, float height, float density) {
        float dp = Math.max(Math.max(topStart, topEnd), Math.max(bottomEnd, bottomStart));
        return Math.min(dp * density, Math.min(width, height) / 2);
    }
}
