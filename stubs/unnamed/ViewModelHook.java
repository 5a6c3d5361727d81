/* Stand-in for ComponentActivity's observer that makes the ViewModelStore at ON_CREATE, then leaves. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelHook implements LifecycleEventObserver {
    public ActivityBase activity;

    public ViewModelHook(byte kind) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        activity.getViewModelStore();
        activity.lifecycle.removeObserver(this);
    }
}
