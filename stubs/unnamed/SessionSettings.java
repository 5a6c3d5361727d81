// Stands in for the offset-mapping slot of the text-field semantics node.
package unnamed;

public final class SessionSettings {
}
