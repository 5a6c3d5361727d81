// Stands in for foundation's LocalOverscrollFactory: no overscroll effect by default.
package unnamed;

public abstract class LocalOverscrollFactory {
    public static final Memoized a = new Memoized(() -> null, true);
}
