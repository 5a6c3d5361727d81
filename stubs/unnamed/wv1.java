// Stands in for Compose animation animateColorAsState (no animation: the target colour at once, as a Color).
package unnamed;

public final class wv1 {
    public static ky1 a(long color, Object spec, Object finishedListener, pd0 composer, int changed, int defaults) {
        return vm1.r(Color.a(color), composer);
    }
}
