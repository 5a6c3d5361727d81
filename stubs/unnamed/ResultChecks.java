// Stands in for kotlin.Result.exceptionOrNull, which Java cannot name.
package unnamed;

import kotlin.Result;

public final class ResultChecks {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
