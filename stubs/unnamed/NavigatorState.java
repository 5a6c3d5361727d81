/* Stand-in for androidx.navigation.NavigatorState: back stack and transitions as state flows. */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NavigatorState {
    public final Entries items = new Entries(Collections.emptyList());
    public final Entries transitions = new Entries(Collections.emptySet());

    public static final class Entries {
        public final MutableStateFlow flow;

        Entries(Object initial) {
            flow = StateFlowKt.MutableStateFlow(initial);
        }
    }

    /** markTransitionComplete, whatever the name suggests. */
    public void add(SelectionItem entry) {
        c(entry);
    }

    /** markTransitionComplete: an entry no longer on the back stack is destroyed. */
    public void c(NavBackStackEntry entry) {
        Set<Object> pending = new LinkedHashSet<>((Set<Object>) transitions.flow.getValue());
        pending.remove(entry);
        transitions.flow.setValue(pending);
        if (!((List<Object>) items.flow.getValue()).contains(entry)) {
            entry.k.j.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }
}
