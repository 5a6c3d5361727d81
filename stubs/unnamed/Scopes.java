// Stands in for kotlinx.coroutines.CoroutineScope(context): a Scope that is also a
// CoroutineScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    public static Scope create(CoroutineContext context) {
        return new AppScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    private static final class AppScope implements Scope, CoroutineScope {
        private final CoroutineContext context;

        AppScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }
}
