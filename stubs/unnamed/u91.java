// Stands in for Compose foundation Orientation as the scroll node's field.
package unnamed;

public enum u91 {
    Vertical,
    Horizontal
}
