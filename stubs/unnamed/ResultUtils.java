// Stands in for kotlin.ResultKt, the pieces of runCatching: a failure value and its rethrow.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void ignoreFailure(Throwable exception) {
        ResultKt.createFailure(exception);
    }

    public static void g(Throwable exception) {
        ResultKt.createFailure(exception);
    }
}
