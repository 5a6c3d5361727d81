// Stands in for Material3 Button (O), DisposableEffect (G), BorderStroke(width, color) (method E), the cached Outlined.Badge icon (field E) and Arrangement's placeCenter (k0) / placeSpaceBetween (n0).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ul0 {
    public static ImageVector E;

    public static void O(Function0<Object> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, ComposableContent content, pd0 composer, int changed, int defaults) {
        // Shape, colors and elevation are dropped here, unlike Material3 Button, which applies
        // them.
        Material.Button(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled,
                (ComposableContent) content, (Composer) composer, changed);
    }

    public static void G(Object key1, EventChannel effect, pd0 composer) {
        Effects.DisposableEffect(key1, effect, (Composer) composer, 0);
    }

    public static Object E(float widthDp, long color) {
        return new BorderStroke(widthDp, new SolidColor(color));
    }

    public static void k0(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        place(sizes, outPositions, reverse, (totalSize - consumed) / 2f, 0f);
    }

    public static void n0(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) return;
        int consumed = 0;
        for (int size : sizes) consumed += size;
        float gap = (totalSize - consumed) / (float) Math.max(sizes.length - 1, 1);
        place(sizes, outPositions, reverse, reverse && sizes.length == 1 ? gap : 0f, gap);
    }

    private static void place(int[] sizes, int[] outPositions, boolean reverse, float start, float gap) {
        float current = start;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }
}
