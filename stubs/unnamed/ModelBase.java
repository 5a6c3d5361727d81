/* Stand-in for androidx.navigation.NavDestination. */
package unnamed;

public abstract class ModelBase {
    public ModelLoader navigator;
    public Class route;
}
