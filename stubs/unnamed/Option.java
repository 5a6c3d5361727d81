// Stands in for Compose ui EditCommand.
package unnamed;

public interface Option {
}
