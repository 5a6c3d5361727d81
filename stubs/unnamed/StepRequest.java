// Stands in for Compose foundation PressInteraction.Release(press).
package unnamed;

public final class StepRequest {
    public final Destination press;

    public StepRequest(Destination press) {
        this.press = press;
    }
}
