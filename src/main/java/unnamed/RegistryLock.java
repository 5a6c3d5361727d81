/* The monitor for code that swaps ServiceRegistry.provider. */
package unnamed;

public final class RegistryLock {
}
