// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, the marker a suspended call returns.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class hv {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
