/* Stand-in for ComposeNavigator (state getter as b). */
package unnamed;

public interface ComposeNavigator {
    NavigatorState b();
}
