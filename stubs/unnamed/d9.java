// Stands in for Compose animation animateDpAsState (no animation: the target Dp at once).
package unnamed;

public final class d9 {
    public static ky1 a(float dp, Object spec, pd0 composer, int changed, int defaults) {
        return vm1.r(Dp.a(dp), composer);
    }
}
