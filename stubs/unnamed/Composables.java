// Stands in for Compose's Composer.Companion: holds the one EMPTY sentinel.
package unnamed;

public abstract class Composables {
    public static final Sentinel EMPTY = new Sentinel();
}
