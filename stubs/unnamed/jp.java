/* Stand-in for the observer a lifecycle-keyed DisposableEffect removes on dispose. */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

public interface jp extends LifecycleEventObserver {
}
