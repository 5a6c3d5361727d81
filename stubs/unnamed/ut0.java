/* Stand-in for androidx.lifecycle.LifecycleOwner under its short name: getLifecycle as g. */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ut0 extends LifecycleOwner {
    default LifecycleHub g() {
        return (LifecycleHub) getLifecycle();
    }
}
