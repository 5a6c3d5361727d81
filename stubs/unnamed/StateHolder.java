// Stands in for the legacy text-field state slot of the text-field semantics node.
package unnamed;

public final class StateHolder {
}
