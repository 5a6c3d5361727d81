// Stands in for Compose foundation PressInteraction.Press(pressPosition).
package unnamed;

public class Destination {
    public final long pressPosition;

    public Destination(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
