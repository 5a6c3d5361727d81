/* The composition local of the app's extra palette; outside AppContent's theme it gives the light one. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalExtraColors {
    public static final Memoized local = Memo.rememberStatic((Function0<Object>) () -> new ExtraColors(ColorScheme.light()));
}
