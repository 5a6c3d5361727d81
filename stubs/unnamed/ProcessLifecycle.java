/* Stand-in for androidx.lifecycle.ProcessLifecycleOwner: one hub moved by the activities' start/stop. */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;

public final class ProcessLifecycle implements ut0 {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public LifecycleHub lifecycle;
    private Application application;
    private int started;
    private int resumed;

    private ProcessLifecycle() {
        lifecycle = new LifecycleHub(this, true);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public LifecycleHub getLifecycle() {
        return lifecycle;
    }

    /**
     * The host starts the app again in one JVM with a new Application: that is a new process, whose
     * hub starts again from CREATED; the activities of the one before no longer count.
     */
    void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
            resumed = 0;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        if (++started == 1) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    void activityResumed(Activity activity) {
        if (activity.getApplication() == application && ++resumed == 1) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    void activityPaused(Activity activity) {
        if (activity.getApplication() == application && --resumed == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void activityStopped(Activity activity) {
        if (activity.getApplication() == application && --started == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
