/* Stand-in for navigation-compose's per-entry visibility observer. */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

public interface t00 extends LifecycleEventObserver {
}
