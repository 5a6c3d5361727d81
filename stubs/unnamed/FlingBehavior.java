// Stands in for Compose foundation FlingBehavior.
package unnamed;

public interface FlingBehavior {
}
