// Stands in for Compose ui PointerInputChange as TouchEventState reads it.
package unnamed;

public interface SelectionHandle {
}
