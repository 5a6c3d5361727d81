// Stands in for Compose foundation PressInteraction.Cancel(press).
package unnamed;

public class StepCancel {
    public final Destination press;

    public StepCancel(Destination press) {
        this.press = press;
    }
}
