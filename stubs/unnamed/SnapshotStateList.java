// Stands in for Compose's SnapshotStateList (mutableStateListOf): a synchronized list whose every change recomposes.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class SnapshotStateList extends AbstractList<Object> implements ExcludeSet, RandomAccess {
    /**
     * Writes show at once on every thread, unlike Compose, where a write inside a mutable snapshot
     * stays unseen until applied.
     */
    private final List<Object> items = Collections.synchronizedList(new ArrayList<>());

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        ComposeHostView.invalidateAll();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        ComposeHostView.invalidateAll();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        ComposeHostView.invalidateAll();
        return old;
    }

    @Override
    public void clear() {
        items.clear();
        ComposeHostView.invalidateAll();
    }
}
