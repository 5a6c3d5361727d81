/* Start-up housekeeping with the full container: empties the export directory left by earlier runs. */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class Initializer(
    private val container: Controller,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (container.cache as ContentCache).clear()
    }
}
