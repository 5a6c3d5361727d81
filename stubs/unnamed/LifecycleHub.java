/* Stand-in for androidx.lifecycle.LifecycleRegistry on the served lifecycle-common Lifecycle. */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleHub extends Lifecycle {
    private final LifecycleOwner owner;
    private final boolean enforceMainThread;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleHub(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        checkThread();
        // An observer added after DESTROYED is not stored here, while LifecycleRegistry stores it
        // in the DESTROYED state.
        if (state == State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, State.INITIALIZED);
        raise(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        checkThread();
        observers.remove(observer);
    }

    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /**
     * LifecycleRegistry throws on a move from INITIALIZED straight to DESTROYED and defers a
     * change made from inside a callback, and this stub does neither.
     */
    public void setCurrentState(State next) {
        checkThread();
        if (state == next) {
            return;
        }
        state = next;
        ArrayList<LifecycleObserver> snapshot = new ArrayList<>(observers.keySet());
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            LifecycleObserver observer = snapshot.get(i);
            State at;
            while ((at = observers.get(observer)) != null && at.compareTo(state) > 0 && at != State.INITIALIZED) {
                dispatch(observer, Event.downFrom(at));
            }
        }
        for (LifecycleObserver observer : snapshot) {
            raise(observer);
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void raise(LifecycleObserver observer) {
        State at;
        while ((at = observers.get(observer)) != null && at.compareTo(state) < 0) {
            dispatch(observer, Event.upFrom(at));
        }
    }

    /**
     * Only DefaultLifecycleObserver and LifecycleEventObserver get callbacks here, while
     * LifecycleRegistry also adapts observers that use OnLifecycleEvent annotations.
     */
    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver callbacks = (DefaultLifecycleObserver) observer;
            switch (LifecycleEventMapping.eventIndex[event.ordinal()]) {
                case 1: callbacks.onCreate(owner); break;
                case 2: callbacks.onStart(owner); break;
                case 3: callbacks.onStop(owner); break;
                case 4: callbacks.onDestroy(owner); break;
                case 5: callbacks.onPause(owner); break;
                case 6: callbacks.onResume(owner); break;
                default: break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
        observers.replace(observer, event.getTargetState());
    }

    private void checkThread() {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread");
        }
    }
}
