/* Stand-in for androidx.lifecycle.LifecycleOwner under its short name (getLifecycle as g). */
package unnamed;

public interface ut0 {
    LifecycleHub g();
}
