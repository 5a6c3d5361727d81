/* Stand-in for navigation-compose's ComposeNavigator. */
package unnamed;

public final class RootFactory extends ModelLoader implements ComposeNavigator {
    @Override
    public NavigatorState b() {
        return getState();
    }
}
