/*
 * Runs an endless worker that waits until a Store reports pending work, then hands one set of
 * reusable working collections to a FrameClock for a frame. It then drains the store's pending
 * changes and posts a frame signal. Shared store state is touched under owner.lock. The worker
 * parks by leaving its continuation in owner.workContinuation for a producer to resume. The
 * companion functions empty those working collections under the same lock, and move queued items
 * into a list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DrainTablesTask(
    private val owner: Store
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
        frameClock: FrameClock
    ): Nothing {
        val entries = ArrayList<Any?>()
        val handles = ArrayList<Any?>()
        val slots = ArrayList<Any?>()
        val trackedKeys = FlatSet()
        val finishedKeys = FlatSet()
        val observedKeys = FlatSet()
        val observedView = wrapSet(observedKeys)
        val retainedKeys = FlatSet()

        while (true) {
            // The empty block still waits for any thread that is holding owner.lock.
            synchronized(owner.lock) {}

            // wait until the owner reports pending work
            if (!owner.hasPendingWork()) {
                // Pending work is checked again under the lock, so work arriving after the first
                // check is not missed. In that case the continuation is resumed at once, outside
                // the lock. Otherwise it is stored for the producer.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(owner.lock) {
                        if (owner.hasPendingWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            if (!owner.shouldKeepRunning()) {
                continue
            }

            val step = FrameStep()
            step.owner = owner
            step.observedKeys = observedKeys
            step.retainedKeys = retainedKeys
            step.entries = entries
            step.handles = handles
            step.trackedKeys = trackedKeys
            step.slots = slots
            step.finishedKeys = finishedKeys
            step.observedView = observedView
            // Each frame gets a fresh FrameStep, but the collections are the same ones on every
            // pass, so whatever a frame leaves in them carries over.
            frameClock.awaitFrame(step)

            // The pending list is copied, then cleared along with both tracker maps and
            // pendingKeys. Each item is paired with its value removed from pendingValues, and
            // leftover values are dropped. With nothing pending, the shared empty list is used.
            val changes = synchronized(owner.lock) {
                if (owner.pendingChanges.isNotEmpty()) {
                    val snapshot = copyToList(owner.pendingChanges)
                    owner.pendingChanges.clear()
                    val tracker = owner.pairTracker
                    (tracker.forward as TrackedMap).clear()
                    (tracker.backward as TrackedMap).clear()
                    owner.pendingKeys.clear()
                    val collected = CompactList(snapshot.size)
                    val content = snapshot.content
                    val size = snapshot.size
                    for (index in 0 until size) {
                        val item = content[index] as PendingItem
                        val value = owner.pendingValues.remove(item)
                        collected.add(KeyedValue(item, value))
                    }
                    owner.pendingValues.clear()
                    collected
                } else {
                    emptyCompactList
                }
            }
            val content = changes.content
            val size = changes.size
            for (index in 0 until size) {
                val entry = content[index] as KeyedValue
                val item = entry.key as PendingItem
                val state = entry.value as PendingState
            }

            // On every pass the counter is zeroed, then StateEvent(2) is posted.
            val signal = owner.frameSignal
            (signal.counter as AtomicCounter).set(0)
            (signal.channel as SignalChannel).post(StateEvent(2.toByte()))
        }
    }

    companion object {
        @JvmStatic
        fun resetTables(
            store: Store,
            list: ArrayList<Any?>,
            list1: ArrayList<Any?>,
            list2: ArrayList<Any?>,
            set: FlatSet,
            set1: FlatSet,
            set2: FlatSet,
            set3: FlatSet
        ) {
            // list and list1 are only cleared. Participants in list2, set and set3 are detached
            // and discarded, those in set1 are only completed, and set2 is cleared without
            // visiting its elements.
            synchronized(store.lock) {
                list.clear()
                list1.clear()

                for (index in 0 until list2.size) {
                    val ds1 = list2[index] as Participant
                    ds1.detach()
                    store.discard(ds1)
                }
                list2.clear()

                // visit every occupied slot of the set
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // For each byte this checks for the high bit set and the low bit clear. If
                        // all eight bytes match, no slot in the word is occupied and the word is
                        // skipped.
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Below lastIndex, i − lastIndex is negative, its inverse is
                            // non-negative and the shift gives 0, so count is 8. At lastIndex the
                            // inverse is −1, the shift gives 1, count is 7, and the scan ends.
                            // Example: three words give lastIndex 1, so slots 0–7 and then 8–14
                            // are read.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val ds1 = elements[(i shl 3) + j] as Participant
                                    ds1.detach()
                                    store.discard(ds1)
                                }
                                // Shifts the next slot's byte into the low position.
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                set.clear()

                val elements1 = set1.elements
                val metadata1 = set1.metadata
                val lastIndex1 = metadata1.size - 2
                if (lastIndex1 >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata1[i]
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex1).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    (elements1[(i shl 3) + j] as Participant).complete()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex1) {
                            break
                        }
                        i++
                    }
                }
                set1.clear()
                set2.clear()

                val elements3 = set3.elements
                val metadata3 = set3.metadata
                val lastIndex3 = metadata3.size - 2
                if (lastIndex3 >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata3[i]
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex3).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val ds1 = elements3[(i shl 3) + j] as Participant
                                    ds1.detach()
                                    store.discard(ds1)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex3) {
                            break
                        }
                        i++
                    }
                }
                set3.clear()
            }
        }

        @JvmStatic
        fun drainActiveEntries(
            list: ArrayList<Any?>,
            store: Store
        ) {
            // The list is cleared outside the lock. Copying and clearing the queue both happen
            // inside it, so writers that take store.lock cannot add an item in between. Each item
            // is cast to PendingItem.
            list.clear()

            synchronized(store.lock) {
                val queued = store.queued
                for (index in 0 until queued.size) {
                    list.add(queued[index] as PendingItem)
                }
                store.queued.clear()
            }
        }
    }
}
