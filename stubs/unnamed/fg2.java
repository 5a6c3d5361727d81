// Holder of statics under a short name: kotlinx launch (B) and foundation Canvas (g).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class fg2 {
    // Kotlin callers pass a suspend lambda class, which Kotlin does not see as a Function2.
    public static Job B(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Async.launch(scope, context, (Function2) block, mask);
    }

    public static void g(Modifier modifier, Function1<Object, Object> onDraw, pd0 composer, int changed) {
        Material.Canvas(modifier, onDraw, (Composer) composer, changed);
    }
}
