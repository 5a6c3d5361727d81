/* Where the app's container is published for code without a Context; null before DiagCtrlApp.onCreate. */
package unnamed;

public final class ServiceRegistry {
    public static final RegistryLock lock = new RegistryLock();
    public static volatile ContainerProvider provider;

    private ServiceRegistry() {
    }
}
