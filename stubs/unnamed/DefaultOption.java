// Stands in for Compose ui DeleteAllCommand.
package unnamed;

public final class DefaultOption implements Option {
}
