// Stands in for foundation's LocalOverscrollFactory: no overscroll effect by default.
package unnamed;

public abstract class na1 {
    public static final Memoized a = new Memoized(() -> null, true);
}
