// Stands in for CoroutineContext.plus.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Contexts {
    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
