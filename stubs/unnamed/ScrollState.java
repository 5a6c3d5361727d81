// Stands in for Compose foundation SelectionLayout: start-handle flag and cross status.
package unnamed;

public final class ScrollState {
    public boolean reverseLayout;
    public Direction crossStatus = Direction.NOT_CROSSED;

    public Direction direction() {
        return crossStatus;
    }
}
