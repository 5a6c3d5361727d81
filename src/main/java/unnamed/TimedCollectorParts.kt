/*
 * The types TimedCollector is built from. Nothing in the app builds a TimedCollector, so they carry
 * only what it reads: the mode and range are opaque, and the Argument block just holds the values.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface Mode

interface Range

internal class Argument(
    val first: Any?,
    val second: Any?,
    val mode: Mode,
    val range: Range,
    val scale: Float,
    val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
