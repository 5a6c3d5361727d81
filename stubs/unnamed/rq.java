/* Stand-in for ComposeNavigator under its short name (state getter as b). */
package unnamed;

public interface rq {
    NavigatorState b();
}
