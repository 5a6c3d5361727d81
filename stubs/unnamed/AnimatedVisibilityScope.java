// Stands in for Compose animation AnimatedVisibilityScope, the receiver of AnimatedVisibility content.
package unnamed;

public interface AnimatedVisibilityScope {
}
