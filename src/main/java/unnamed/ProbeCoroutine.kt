// The block of one probe job (kind 1 or 2); it has no result.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProbeCoroutine(
    @Suppress("UNUSED_PARAMETER") prober: Prober,
    @Suppress("UNUSED_PARAMETER") request: ProbeRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
