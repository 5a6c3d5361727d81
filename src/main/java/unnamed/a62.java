/* The composition local of the app's extra palette; outside AppContent's theme it gives the light one. */
package unnamed;

public final class a62 {
    public static final Memoized a = Memo.rememberStatic((ic0) () -> new bw(jo.light()));
}
