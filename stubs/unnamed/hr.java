// Stands in for the cached Outlined.ContactPhone (a) and Outlined.DeleteSweep (b) icons and Filled.FlashlightOff (T).
package unnamed;

public final class hr {
    public static lh0 a;
    public static lh0 b;
    private static lh0 flashlightOff;

    public static lh0 T() {
        if (flashlightOff == null) {
            flashlightOff = new kh0("Filled.FlashlightOff", 24f, 24f, 24f, 24f, 0L, 0, false, 96).d();
        }
        return flashlightOff;
    }
}
