// Stands in for Compose's StaticProvidableCompositionLocal (LocalShapes).
package unnamed;

public class ProvidableKey extends Memoized {
    public ProvidableKey(KeyFactory defaultFactory) {
        super(defaultFactory, true);
    }
}
