// Stands in for the cached Outlined.ContactPhone (a) and Outlined.DeleteSweep (b) icons and Filled.FlashlightOff (T).
package unnamed;

public final class hr {
    public static ImageVector a;
    public static ImageVector b;
    private static ImageVector flashlightOff;

    public static ImageVector T() {
        if (flashlightOff == null) {
            flashlightOff = new ImageVectorBuilder("Filled.FlashlightOff", 24f, 24f, 24f, 24f, 0L, 0, false, 96).d();
        }
        return flashlightOff;
    }
}
