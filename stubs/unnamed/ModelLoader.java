/* Stand-in for androidx.navigation.Navigator (holds its NavigatorState). */
package unnamed;

public abstract class ModelLoader {
    private final NavigatorState state = new NavigatorState();

    public NavigatorState getState() {
        return state;
    }
}
