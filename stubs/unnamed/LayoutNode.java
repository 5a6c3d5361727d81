// Stands in for compose-ui's LayoutNode: only its layout direction B is read.
package unnamed;

public final class LayoutNode {
    public LayoutDirection B;

    LayoutNode(LayoutDirection direction) {
        B = direction;
    }
}
