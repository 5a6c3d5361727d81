// Stands in for kotlinx.coroutines.BuildersKt.async in its defaults shape (mask bit 0: context defaulted).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class CoroutineBuilders {
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Always starts DEFAULT; the library also takes a start argument.
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
