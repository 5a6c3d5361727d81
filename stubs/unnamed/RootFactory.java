/* Stand-in for navigation-compose's ComposeNavigator. */
package unnamed;

public final class RootFactory extends ModelLoader implements rq {
    @Override
    public NavigatorState b() {
        return getState();
    }
}
