/* Stand-in for androidx.navigation.NavDestinationBuilder: builds a destination for a route class. */
package unnamed;

import java.util.Map;

public abstract class FactoryBase {
    protected final ModelLoader navigator;
    protected final Class route;
    protected final Map typeMap;

    public FactoryBase(ModelLoader navigator, Class route, Map typeMap) {
        this.navigator = navigator;
        this.route = route;
        this.typeMap = typeMap;
    }

    public abstract ModelBase create();

    /**
     * Unlike NavDestinationBuilder, typeMap is never read, so the destination gets no arguments
     * from it.
     */
    public ModelBase build() {
        ModelBase destination = create();
        destination.navigator = navigator;
        destination.route = route;
        return destination;
    }
}
