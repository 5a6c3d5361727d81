// Stands in for Compose's Modifier.Node under its short name.
package unnamed;

public abstract class rz0 extends ModifierNode {
}
