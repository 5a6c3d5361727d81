// Stands in for kotlinx.coroutines.CoroutineScope(context): a scope that is both a Scope and a gv.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    public static Scope create(CoroutineContext context) {
        return new AppScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    private static final class AppScope implements Scope, gv {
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
