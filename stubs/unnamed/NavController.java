/* Stand-in for androidx.navigation.NavHostController: a back stack of route objects kept in a Compose state. */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class NavController {
    public final RootFactory navigator = new RootFactory();
    final ActivityBase activity;
    final BackDispatcher.BackCallback back;
    private final HashMap<Class, ModelBase> graph = new HashMap<>();
    private final MutableState stack = SnapshotStateFactory.stateOf(Collections.emptyList());

    public NavController(ActivityBase activity) {
        this.activity = activity;
        back = new BackDispatcher.BackCallback(false) {
            @Override
            public void handleOnBackPressed() {
                popBackStack();
            }
        };
    }

    public void addDestination(ModelBase destination) {
        graph.put(destination.route, destination);
    }

    public List<SelectionItem> getBackStack() {
        return (List<SelectionItem>) stack.getValue();
    }

    public SelectionItem getCurrentEntry() {
        List<SelectionItem> entries = getBackStack();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public void navigate(Object route) {
        ModelBase destination = graph.get(route.getClass());
        if (destination == null) {
            throw new IllegalArgumentException("No destination for route class " + route.getClass().getName());
        }
        SelectionItem top = getCurrentEntry();
        // When the route on top is equal, nothing is pushed, unlike NavController, which adds a
        // second entry unless launchSingleTop is set.
        if (top != null && top.route.equals(route)) {
            return;
        }
        ArrayList<SelectionItem> entries = new ArrayList<>(getBackStack());
        entries.add(new SelectionItem(route, destination));
        setBackStack(entries);
    }

    /** Pops the entries above the nearest entry equal to popUpTo (and it too when inclusive), then navigates. */
    public void navigate(Object route, Object popUpTo, boolean inclusive) {
        popBackStack(popUpTo, inclusive);
        navigate(route);
    }

    public boolean popBackStack() {
        int size = getBackStack().size();
        // The last entry is never popped here, while NavController's popBackStack() pops it and
        // returns true.
        if (size < 2) {
            return false;
        }
        popFrom(size - 1);
        return true;
    }

    public boolean popBackStack(Object route, boolean inclusive) {
        List<SelectionItem> entries = getBackStack();
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).route.equals(route)) {
                int from = inclusive ? i : i + 1;
                if (from == entries.size()) {
                    return false;
                }
                popFrom(from);
                return true;
            }
        }
        return false;
    }

    private void popFrom(int from) {
        List<SelectionItem> entries = getBackStack();
        for (int i = entries.size() - 1; i >= from; i--) {
            // Popped entries are destroyed at once, not after their exit transition completes.
            entries.get(i).k.j.setCurrentState(Lifecycle.State.DESTROYED);
        }
        setBackStack(new ArrayList<>(entries.subList(0, from)));
    }

    private void setBackStack(List<SelectionItem> entries) {
        List<SelectionItem> stored = Collections.unmodifiableList(entries);
        for (int i = 0; i < stored.size(); i++) {
            stored.get(i).k.j.setCurrentState(i == stored.size() - 1 ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED);
        }
        back.setEnabled(stored.size() > 1);
        navigator.getState().items.flow.setValue(stored);
        stack.setValue(stored);
    }
}
