/* Stand-in for androidx.navigation.NavBackStackEntry: a route object, its destination and lifecycle. */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

public final class SelectionItem extends NavBackStackEntry implements ut0 {
    public final Object route;
    public final ModelBase destination;
    public final String id = UUID.randomUUID().toString();

    public SelectionItem(Object route, ModelBase destination) {
        this.route = route;
        this.destination = destination;
        k = new NavBackStackEntry.Impl(new LifecycleHub(this, true));
        k.j.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public LifecycleHub getLifecycle() {
        return k.j;
    }
}
