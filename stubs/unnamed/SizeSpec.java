// Stands in for Compose ui Density(density, fontScale).
package unnamed;

public final class SizeSpec implements Density {
    private final float density;
    private final float fontScale;

    public SizeSpec(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
