// Stands in for Compose ui PointerEventPass: events reach waiters in this order.
package unnamed;

public enum EventPass {
    Initial,
    Main,
    Final
}
