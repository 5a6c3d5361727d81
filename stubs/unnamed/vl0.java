// Stands in for Compose RectangleShape (o), the Filled.FlashlightOn icon (P) and Intrinsics.areEqual (w).
package unnamed;

import java.util.Objects;

public final class vl0 {
    public static final ResolvedValue o = new Spacing(0f, 0f, 0f, 0f);
    private static ImageVector flashlightOn;

    public static ImageVector P() {
        if (flashlightOn == null) {
            flashlightOn = new ImageVectorBuilder("Filled.FlashlightOn", 24f, 24f, 24f, 24f, 0L, 0, false, 96).d();
        }
        return flashlightOn;
    }

    public static boolean w(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
