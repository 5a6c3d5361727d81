// Stands in for Compose's ObserverModifierNode (onObservedReadsChanged = K).
package unnamed;

public interface ObserverModifierNode {
    void K();
}
