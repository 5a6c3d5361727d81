// Stands in for compose-ui's LocalContext: the host provides its Context.
package unnamed;

public abstract class LocalContext {
    public static final Memoized instance = new Memoized(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, true);
}
