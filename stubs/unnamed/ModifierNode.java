// Stands in for Compose's Modifier.Node: d is the node itself, q whether it is attached.
package unnamed;

public abstract class ModifierNode implements DelegatableNode {
    public ModifierNode d = this;
    public boolean q;

    public void F0() {
    }

    public void G0() {
    }

    public void x0() {
    }

    public boolean C0() {
        return true;
    }

    void attach() {
        q = true;
        F0();
    }

    void detach() {
        if (!q) return;
        G0();
        q = false;
    }
}
