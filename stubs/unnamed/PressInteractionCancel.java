// Stands in for Compose foundation PressInteraction.Cancel.
package unnamed;

public final class PressInteractionCancel extends StepCancel {
    public PressInteractionCancel(Destination press) {
        super(press);
    }
}
