// Stands in for Compose animation DeferredAnimationData: its animation.
package unnamed;

public final class l72 {
    public p72 d;
}
