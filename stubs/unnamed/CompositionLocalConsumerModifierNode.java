// Stands in for Compose's CompositionLocalConsumerModifierNode (marker).
package unnamed;

public interface CompositionLocalConsumerModifierNode {
}
