// Stands in for Compose animation Transition.TransitionAnimationState.
package unnamed;

public final class p72 {
}
