// Stands in for Compose's Recomposer (one per ComposeHostView, drained by DrainTablesTask) and for the clickable node's press fields J and F.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class Store {
    val lock = Any()
    var workContinuation: CancellableContinuation<Unit>? = null
    val pendingChanges: MutableList<Any?> = ArrayList()
    val pairTracker = PairTracker()
    val pendingKeys: MutableSet<Any?> = HashSet()
    val pendingValues: MutableMap<Any?, Any?> = HashMap()
    val frameSignal = FrameSignal()
    val queued: MutableList<Any?> = ArrayList()
    private val participants: MutableSet<Participant> = HashSet()
    @JvmField var host: ComposeHostView? = null
    private var invalid = false
    @JvmField var J: Destination? = null
    @JvmField var F: Destination? = null

    fun hasPendingWork(): Boolean = invalid || pendingChanges.isNotEmpty()

    fun shouldKeepRunning(): Boolean = hasPendingWork()

    fun discard(p: Participant) {
        participants.remove(p)
    }

    // Asks for one pass: a second request before the pass runs is ignored.
    fun invalidate() {
        val waiting = synchronized(lock) {
            invalid = true
            workContinuation.also { workContinuation = null }
        }
        waiting?.resume(Unit)
    }

    fun takeInvalid(): Boolean = synchronized(lock) { invalid.also { invalid = false } }

    class PairTracker {
        val forward = TrackedMap()
        val backward = TrackedMap()
    }

    class FrameSignal {
        val counter = AtomicCounter()
        val channel = SignalChannel()
    }
}
