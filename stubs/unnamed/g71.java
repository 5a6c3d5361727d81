// Stands in for Compose's ObserverModifierNode (onObservedReadsChanged = K).
package unnamed;

public interface g71 {
    void K();
}
