/* Stand-in for androidx.activity.contextaware.ContextAwareHelper. */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHelper {
    /**
     * Starts null, unlike ContextAwareHelper's empty set, and must be set before dispatch.
     */
    public CopyOnWriteArraySet listeners;
    public ActivityBase context;

    public interface ContextListener {
        void restore(ActivityBase context);
    }

    public void dispatchOnContextAvailable(ActivityBase context) {
        this.context = context;
        for (Object listener : listeners) {
            ((ContextListener) listener).restore(context);
        }
    }

    public void clearAvailableContext() {
        context = null;
    }
}
