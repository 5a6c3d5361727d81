/* Stand-in for androidx.lifecycle.ProcessLifecycleOwner: one hub moved by the activities' start/stop. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ProcessLifecycle implements LifecycleOwner, ut0 {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public LifecycleHub lifecycle;
    private int started;
    private int resumed;

    private ProcessLifecycle() {
        reset();
    }

    /** A fresh CREATED hub and zero counts, for a second start of the app in one process. */
    public void reset() {
        lifecycle = new LifecycleHub(this, true);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        started = 0;
        resumed = 0;
    }

    @Override
    public LifecycleHub getLifecycle() {
        return lifecycle;
    }

    @Override
    public LifecycleHub g() {
        return lifecycle;
    }

    void activityStarted() {
        if (++started == 1) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    void activityResumed() {
        if (++resumed == 1) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    void activityPaused() {
        if (--resumed == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void activityStopped() {
        if (--started == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
