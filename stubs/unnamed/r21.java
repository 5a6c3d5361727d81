/* Stand-in for androidx.navigation.NavBackStackEntry under its short name; k.j is the entry's lifecycle. */
package unnamed;

public abstract class r21 {
    public Impl k;

    public static final class Impl {
        public final LifecycleHub j;

        public Impl(LifecycleHub j) {
            this.j = j;
        }
    }
}
