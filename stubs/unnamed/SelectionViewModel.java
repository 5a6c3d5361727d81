/* Stand-in for navigation-compose's DialogNavigator (the app has no dialog destinations). */
package unnamed;

public final class SelectionViewModel extends ModelLoader {
}
