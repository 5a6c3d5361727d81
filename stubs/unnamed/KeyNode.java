// Stands in for foundation's ScrollingLayoutNode: marks the view as vertically scrolled with the offset in key.
package unnamed;

public final class KeyNode extends ModifierNode {
    public KeyDescriptor key;
    public boolean enabled;
}
