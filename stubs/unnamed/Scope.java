// Stands in for kotlinx.coroutines.CoroutineScope under the app's name: the app scope and the Drawer.draw receiver.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
