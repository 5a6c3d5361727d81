// Stands in for kotlin.ResultKt.throwOnFailure under its short name.
package unnamed;

import kotlin.ResultKt;

public final class ql1 {
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
