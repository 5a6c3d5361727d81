/* Stand-in for androidx.savedstate's SavedStateRegistry implementation. */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    private static final String SAVED_COMPONENTS = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public LifecycleOwner owner;
    public SavedStateOwner ownerRef;
    public StateBundleStore restoredState;
    public LinkedHashMap providers;
    public boolean restoreAllowed;
    public boolean attached;
    public boolean restored;

    public interface StateProvider {
        Bundle saveState();
    }

    public void attach() {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Where SavedStateRegistryController.performAttach adds a Recreator observer, this stub
        // adds none and calls ownerRef instead.
        ownerRef.invoke();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                restoreAllowed = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                restoreAllowed = false;
            }
        });
        attached = true;
    }

    /**
     * In androidx.savedstate, the lazy attach and the STARTED check sit in
     * SavedStateRegistryController.performRestore, and the registry's own performRestore throws if
     * not yet attached; this stub does both here.
     */
    public void performRestore(Bundle savedState) {
        if (!attached) {
            attach();
        }
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + state);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState.bundle = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS);
        restored = true;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        return restoredState.take(key);
    }

    public void registerProvider(String key, StateProvider provider) {
        synchronized (providers) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    public StateProvider getSavedStateProvider(String key) {
        synchronized (providers) {
            return (StateProvider) providers.get(key);
        }
    }

    public void performSave(Bundle out) {
        Bundle components = new Bundle();
        if (restoredState.bundle != null) {
            components.putAll(restoredState.bundle);
        }
        synchronized (providers) {
            for (Object entry : providers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                components.putBundle((String) e.getKey(), ((StateProvider) e.getValue()).saveState());
            }
        }
        if (!components.isEmpty()) {
            out.putBundle(SAVED_COMPONENTS, components);
        }
    }
}
