// Stands in for Compose foundation PressInteraction.Cancel under its short name.
package unnamed;

public final class ug1 extends StepCancel {
    public ug1(Destination press) {
        super(press);
    }
}
