// Stands in for Kotlin's throwing functions: error(), require() and the exhaustive-when throw.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class IllegalStateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
