// Stands in for Compose's DelegatingNode: attaching or detaching it does the same to its delegates.
package unnamed;

import java.util.ArrayList;

public abstract class DelegatingNode extends ModifierNode {
    private final ArrayList<ModifierNode> delegates = new ArrayList<>();

    public void N0(DelegatableNode node) {
        ModifierNode n = (ModifierNode) node;
        delegates.add(n);
        if (q) n.attach();
    }

    public void O0(DelegatableNode node) {
        ModifierNode n = (ModifierNode) node;
        delegates.remove(n);
        n.detach();
    }

    @Override
    void attach() {
        super.attach();
        for (ModifierNode n : new ArrayList<>(delegates)) if (!n.q) n.attach();
    }

    @Override
    void detach() {
        for (ModifierNode n : new ArrayList<>(delegates)) n.detach();
        super.detach();
    }
}
