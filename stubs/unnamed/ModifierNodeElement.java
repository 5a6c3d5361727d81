// Stands in for Compose's ModifierNodeElement: an element that creates its node once and updates it on later passes.
package unnamed;

public abstract class ModifierNodeElement implements Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
