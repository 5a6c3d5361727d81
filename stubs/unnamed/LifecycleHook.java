/* Stand-in for ComponentActivity's first two lifecycle observers (kind 0: ON_STOP, kind 1: ON_DESTROY). */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHook implements LifecycleEventObserver {
    public final byte kind;
    public ActivityBase activity;

    public LifecycleHook(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 0 && event == Lifecycle.Event.ON_STOP) {
            View decor = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
            if (decor != null) {
                decor.cancelPendingInputEvents();
            }
        } else if (kind == 1 && event == Lifecycle.Event.ON_DESTROY) {
            activity.contextHelper.clearAvailableContext();
            if (!activity.isChangingConfigurations()) {
                activity.getViewModelStore().clear();
            }
            activity.drawnExecutor.activityDestroyed();
        }
    }
}
