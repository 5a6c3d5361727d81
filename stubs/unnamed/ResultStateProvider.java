/* Stand-in for ComponentActivity's saved-state providers: the result registry (0) and saved-state handles (1). */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class ResultStateProvider implements StateRegistry.StateProvider {
    private static final String HANDLES_PROVIDER = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    private static final String HANDLES_MODEL = "androidx.lifecycle.internal.SavedStateHandlesVM";
    public final byte kind;
    public ActivityBase activity;

    public ResultStateProvider(byte kind) {
        this.kind = kind;
    }

    /** SavedStateHandleSupport.enableSavedStateHandles: registers the kind-1 provider once. */
    static void install(ActivityBase owner) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StateRegistryController registry = owner.getSavedStateRegistry();
        if (registry.getSavedStateProvider(HANDLES_PROVIDER) == null) {
            ResultStateProvider provider = new ResultStateProvider((byte) 1);
            provider.activity = owner;
            // No SavedStateHandleAttacher observer is added here, unlike androidx, which adds one
            // to the owner's lifecycle after registering.
            registry.registerProvider(HANDLES_PROVIDER, provider);
        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        if (kind == 0) {
            activity.resultRegistry.onSaveInstanceState(bundle);
            return bundle;
        }
        ViewModelStore store = activity.getViewModelStore();
        go1 handles = (go1) store.get(HANDLES_MODEL);
        if (handles == null) {
            handles = new go1();
            store.put(HANDLES_MODEL, handles);
        }
        for (Object entry : handles.b.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            bundle.putBundle((String) e.getKey(), (Bundle) e.getValue());
        }
        return bundle;
    }
}
