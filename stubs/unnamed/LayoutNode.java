// Stands in for compose-ui's LayoutNode: only its layout direction B is read.
package unnamed;

public final class LayoutNode {
    public qp0 B;

    LayoutNode(qp0 direction) {
        B = direction;
    }
}
