// Stands in for the app scope's dispatcher: kotlinx.coroutines.Dispatchers.Default (no Main dispatcher is served).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BaseDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();
}
