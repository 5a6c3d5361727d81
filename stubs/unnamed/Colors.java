// Stands in for kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Colors {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
