/* Stand-in for SavedStateRegistryController's onAttach (adds the Recreator observer to the owner). */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedStateOwner implements Function0<Object>, LifecycleEventObserver {
    public ActivityBase owner;

    public SavedStateOwner(byte kind) {
    }

    @Override
    public Object invoke() {
        owner.lifecycle.addObserver(this);
        return Unit.INSTANCE;
    }

    /** Recreator: at ON_CREATE consumes the classes to rebuild after recreation; the app registers none. */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            owner.lifecycle.removeObserver(this);
            owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        }
    }
}
