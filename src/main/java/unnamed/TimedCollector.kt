/*
 * Packs all five constructor values, plus a trailing null, into an Argument and hands it to lq.o.
 */
package unnamed

internal class TimedCollector(
    private val first: Any?,
    private val second: Any?,
    private val mode: Mode,
    private val range: Range,
    private val scale: Float,
) {
    suspend fun collect() {
        lq.o(Argument(first, second, mode, range, scale, null))
    }
}
