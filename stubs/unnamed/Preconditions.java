// Stands in for Compose's composeImmediateRuntimeError.
package unnamed;

public abstract class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
