/*
 * While buffer.g() stays positive, waits half a second, then passes source.lockoutRemaining to buffer.h.
 */
package unnamed

import kotlinx.coroutines.delay

internal class BufferDrainer(
    private val variant: Byte,
    private val source: PinLockManager,
    private val buffer: Queue,
) {
    suspend fun drain() {
        while (buffer.g() > 0) {
            delay(500)
            buffer.h(source.lockoutRemaining)
        }
    }
}
