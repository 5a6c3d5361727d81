/*
 * Emits to generator's sink, if present: a StepRequest for cursor 0 or 1, the destination itself
 * for 2, and a StepCancel otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProbeStepTask(
    private val generator: StepSource,
    private val snapshot: Destination,
    private val phaseCursor: Byte
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (phaseCursor.toInt()) {
            0 -> generator.sink?.emit(StepRequest(snapshot))
            1 -> generator.sink?.emit(StepRequest(snapshot))
            2 -> generator.sink?.emit(snapshot)
            else -> generator.sink?.emit(StepCancel(snapshot))
        }
    }
}
