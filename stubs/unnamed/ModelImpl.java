/* Stand-in for navigation-compose's ComposeNavigator.Destination; cacheKey is the destination content. */
package unnamed;

public final class ModelImpl extends ModelBase {
    public ComposableContent cacheKey;

    public ModelImpl(RootFactory navigator) {
        this.navigator = navigator;
    }
}
