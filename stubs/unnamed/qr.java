// Stands in for Compose's Composer.Empty under its short name: the same object as Composables.EMPTY.
package unnamed;

public abstract class qr {
    public static final wk1 a = Composables.EMPTY;
}
