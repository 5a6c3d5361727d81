// Stands in for kotlinx.coroutines.Dispatchers.IO: a dispatcher that hands every block on to the IO pool.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet extends CoroutineDispatcher {
    public static final DispatcherSet io = new DispatcherSet(Dispatchers.getIO());

    private final CoroutineDispatcher target;

    private DispatcherSet(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
