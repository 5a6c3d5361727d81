// Stands in for Compose DelegatingNode as the text-field semantics node's base.
package unnamed;

public abstract class BaseWriter extends DelegatingNode {
}
