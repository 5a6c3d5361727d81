// Stands in for Compose foundation CrossStatus.
package unnamed;

public enum Direction {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
