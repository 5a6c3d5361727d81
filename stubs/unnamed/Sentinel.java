// Stands in for the type of Compose's Composer.Empty: the value of a slot not yet filled.
package unnamed;

public final class Sentinel {
}
