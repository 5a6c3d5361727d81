// Stands in for the cached Outlined.Download icon (a), Material3 MotionSchemeKeyTokens.value() (T), Compose observeReads (H) and DataStore's stringPreferencesKey (Q).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class nr {
    public static ImageVector a;

    // The spec is the token's duration in ms; the stand-in does not animate.
    public static Object T(MotionSchemeKeyTokens token, pd0 composer) {
        switch (token) {
            case FastEffects:
                return 150L;
            case FastSpatial:
                return 350L;
            case DefaultEffects:
                return 200L;
            case SlowEffects:
                return 300L;
            case SlowSpatial:
                return 650L;
            default:
                return 500L;
        }
    }

    // Runs the block once; the stand-in tracks no reads.
    public static void H(Object node, Function0<?> block) {
        block.invoke();
    }

    // DataStore's stringPreferencesKey(name).
    public static bg1 Q(String name) {
        bg1 key = new bg1();
        key.a = name;
        return key;
    }
}
