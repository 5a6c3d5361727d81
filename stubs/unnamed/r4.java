// Stands in for compose-ui's Android locals holder: c is LocalResources, which the host provides.
package unnamed;

public abstract class r4 {
    public static final Memoized c = new Memoized(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    }, true);
}
