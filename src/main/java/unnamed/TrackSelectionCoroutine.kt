/*
 * Runs one of three pointer-input routines inside a GestureScope, chosen by kind, with first and
 * second cast to the types that routine needs. Kind 0 repeats a gesture block while a
 * GestureContext is active, kind 1 reports press and release to a PressListener, and any other
 * kind watches one press and stores in a Ref whether it ended released, exited or canceled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class TrackSelectionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (GestureScope) -> Unit {

    /**
     * Sets kind 1, so only the listener is used and first stays null.
     */
    constructor(listener: PressListener) : this(null, listener, 1)

    override suspend fun invoke(scope: GestureScope) {
        when (kind.toInt()) {
            0 -> {
                val context = first as GestureContext
                val block = second as suspend (GestureScope) -> Unit
                // Runs the block once per gesture while the context stays active
                while (GestureUtils.isActive(context)) {
                    // Each round waits for every pointer to lift before the next one starts,
                    // whether the block finished or was canceled.
                    try {
                        block(scope)
                        GestureUtils.awaitAllUp(scope, EventPass.Final)
                    } catch (e: CancellationException) {
                        // A cancellation while the context is still active only aborts the current
                        // gesture; once the context is inactive it is rethrown and the loop ends.
                        if (!GestureUtils.isActive(context)) {
                            throw e
                        }
                        GestureUtils.awaitAllUp(scope, EventPass.Final)
                    }
                }
            }
            1 -> {
                val listener = second as PressListener
                val down = DownDetector.awaitFirstDown(scope)
                val downTime = down.downTime
                listener.onPress()
                // Waits until the pointer that went down is no longer pressed
                do {
                    val event = scope.awaitEvent(EventPass.Main)
                } while (event.changes.any { (it as PointerChange).id == down.id && it.pressed })
                listener.onRelease()
            }
            else -> {
                // Callers read the outcome from result.element after this returns; first must be
                // the EventPass used for the first await of each round.
                val result = second as Ref.ObjectRef<Any?>
                while (true) {
                    val event = scope.awaitEvent(first as EventPass)
                    val changes = event.changes
                    // All pointers lifting is checked before exit or cancellation, and the first
                    // change is kept in PressReleased.
                    if (changes.all { GestureUtils.changedToUp(it as PointerChange) }) {
                        result.element = PressReleased(changes[0] as PointerChange)
                        return
                    }
                    if (event.type == 2) {
                        result.element = PressExited
                        return
                    }
                    // A consumed change, or one beyond the touch padding around the scope's size,
                    // cancels the press.
                    if (changes.any {
                            val change = it as PointerChange
                            change.isConsumed() ||
                                GestureUtils.isOutOfBounds(change, scope.viewConfig.touchPadding, scope.size())
                        }
                    ) {
                        result.element = PressCanceled
                        return
                    }
                    // Even when the main pass looks fine, a consumer in the Final pass can still
                    // cancel the press before the next round.
                    val finalEvent = scope.awaitEvent(EventPass.Final)
                    if (finalEvent.changes.any { (it as PointerChange).isConsumed() }) {
                        result.element = PressCanceled
                        return
                    }
                }
            }
        }
    }
}
