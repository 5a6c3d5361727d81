// Stands in for Compose ui InternalPointerEvent / PointerInputEvent: each level holds the next in value.
package unnamed;

public final class EventHolder {
    public Object value;
}
