// Stands in for the selection-manager slot of the text-field semantics node.
package unnamed;

public final class Dispatcher {
}
