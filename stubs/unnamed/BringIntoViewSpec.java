// Stands in for Compose foundation BringIntoViewSpec.
package unnamed;

public interface BringIntoViewSpec {
}
