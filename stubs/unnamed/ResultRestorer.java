/* Stand-in for ComponentActivity's context listener that restores the activity-result registry. */
package unnamed;

import android.os.Bundle;

public final class ResultRestorer implements ContextHelper.ContextListener {
    public ActivityBase activity;

    @Override
    public void restore(ActivityBase context) {
        Bundle saved = activity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
        if (saved != null) {
            activity.resultRegistry.onRestoreInstanceState(saved);
        }
    }
}
