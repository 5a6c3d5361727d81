/* Stand-in for androidx.navigation.NavBackStackEntry; k.j is the entry's lifecycle. */
package unnamed;

public abstract class NavBackStackEntry {
    public Impl k;

    public static final class Impl {
        public final LifecycleHub j;

        public Impl(LifecycleHub j) {
            this.j = j;
        }
    }
}
