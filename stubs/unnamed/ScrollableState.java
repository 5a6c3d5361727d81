// Stands in for Compose foundation ScrollableState.
package unnamed;

public interface ScrollableState {
}
