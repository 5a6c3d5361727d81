// Stands in for Compose animation Transition.DeferredAnimation: its data state (an l72 or null).
package unnamed;

public final class m72 {
    public ky1 b;
}
