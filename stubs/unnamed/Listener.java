// Stands in for Material3 TooltipState as the tooltip hover handler sees it (onEvent = show, onComplete = dismiss).
package unnamed;

public interface Listener {
    void onEvent();

    default void onComplete() {
    }
}
