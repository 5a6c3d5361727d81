// Stands in for Material3 Shapes (field names as the compiled code has them).
package unnamed;

public final class ThemeValues {
    public Spacing highlight = corners(48f);
    public Spacing secondary = corners(28f);
    public Spacing tertiary = corners(32f);
    public Spacing surface = corners(4f);
    public Spacing container = corners(16f);
    public Spacing border = corners(20f);
    public Spacing onSurface = corners(12f);
    public Spacing background = corners(8f);

    private static Spacing corners(float dp) {
        return new Spacing(dp, dp, dp, dp);
    }
}
