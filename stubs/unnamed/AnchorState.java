// Stands in for Compose foundation AnchoredDraggableState: its offset as a float state.
package unnamed;

public final class AnchorState {
    public FloatState i = new FloatState();
}
