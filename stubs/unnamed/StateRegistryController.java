/* Stand-in for SavedStateRegistryController (kind 2) and SavedStateRegistry (kind 1), both over one registry. */
package unnamed;

import android.os.Bundle;

public final class StateRegistryController {
    public StateRegistry registry;
    public StateRegistryController delegate;

    public StateRegistryController(byte kind) {
    }

    public void performRestore(Bundle savedState) {
        registry.performRestore(savedState);
    }

    public void performSave(Bundle out) {
        registry.performSave(out);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        return registry.consumeRestoredStateForKey(key);
    }

    public StateRegistry.StateProvider getSavedStateProvider(String key) {
        return registry.getSavedStateProvider(key);
    }

    public void registerProvider(String key, StateRegistry.StateProvider provider) {
        registry.registerProvider(key, provider);
    }
}
