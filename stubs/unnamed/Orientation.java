// Stands in for Compose foundation Orientation, as DefaultStyle and the scroll nodes read it.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
