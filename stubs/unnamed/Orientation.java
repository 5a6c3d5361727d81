// Stands in for Compose foundation Orientation as DefaultStyle reads it.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
