/* The composition local of the app's extra palette; outside AppContent's theme it gives the light one. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class a62 {
    public static final Memoized a = Memo.rememberStatic((Function0<Object>) () -> new bw(jo.light()));
}
