// Stands in for the gesture helpers of compose foundation/ui: isActive, awaitAllPointersUp, changedToUp, isOutOfBounds.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

object GestureUtils {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    suspend fun awaitAllUp(scope: GestureScope, pass: EventPass) {
        while (scope.awaitEvent(pass).changes.any { (it as PointerChange).d }) {
        }
    }

    @JvmStatic
    fun changedToUp(change: PointerChange): Boolean = !change.consumed && change.previousPressed && !change.d

    @JvmStatic
    fun isOutOfBounds(change: PointerChange, touchPadding: Long, size: Long): Boolean {
        val x = Float.fromBits((change.c shr 32).toInt())
        val y = Float.fromBits(change.c.toInt())
        val padX = Float.fromBits((touchPadding shr 32).toInt())
        val padY = Float.fromBits(touchPadding.toInt())
        return x < -padX || y < -padY || x > (size shr 32) + padX || y > (size and 0xffffffffL) + padY
    }
}

// Stands in for compose foundation awaitFirstDown().
object DownDetector {
    suspend fun awaitFirstDown(scope: GestureScope): PointerChange {
        while (true) {
            // Returns on the first unconsumed new press in any event, where compose foundation
            // waits for an event in which every change is a new press.
            val down = scope.awaitEvent(EventPass.Main).changes.firstOrNull {
                (it as PointerChange).let { change -> !change.consumed && !change.previousPressed && change.d }
            }
            if (down != null) return down as PointerChange
        }
    }
}
