// The block of a job that takes over: kind 1 cancels the old job and waits for it to end.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class JobHandoffCoroutine(
    private val old: Job?,
    @Suppress("UNUSED_PARAMETER") holder: JobHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        old?.cancelAndJoin()
    }
}
