/*
 * Feeds scroll deltas through a channel and turns them into scrolling plus a release velocity.
 * isValid runs on incoming pointer events and pushes one ScrollDelta per historical point and one
 * for the current position into the DeltaChannel. run takes one delta, folds in everything else
 * queued through buildEnvelope, records each sample in the per-axis velocity trackers, performs
 * one scroll and then reports the fling velocity through onStopped. config is lateinit and must be
 * assigned before either method touches the channel.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AudioSessionRunner(
    target: ScrollLogic,
    session: suspend (Velocity2D) -> Unit,
    config: SessionConfig,
) : SessionBase(target, session, config) {

    /**
     * Shadows the constructor's SessionConfig parameter; inside this class config means this
     * channel, which isValid fills and buildEnvelope drains.
     */
    lateinit var config: DeltaChannel
    lateinit var dispatcher: ScrollDispatcher

    /**
     * A ScrollDelta value packs two floats: the high 32 bits are the x component and the low 32
     * bits the y component, so each half is decoded with Float.fromBits before it reaches its axis
     * tracker.
     */
    override suspend fun run(bytes: ScrollLogic, action: ScrollDelta) {
        val tracker = velocityTracker
        // Held in a Ref so the ScrollStep built below reads the merged delta rather than only
        // action.
        val delta = Ref.ObjectRef<ScrollDelta>()
        delta.element = action
        val time = action.timeMillis
        val value = action.value
        (tracker.x as AxisVelocityTracker).add(Float.fromBits((value shr 32).toInt()), time)
        (tracker.y as AxisVelocityTracker).add(Float.fromBits((value and 0xffffffffL).toInt()), time)
        // Deltas that queued up in the meantime are merged into this scroll
        val pending = buildEnvelope(config)
        // Null means nothing else was queued, so only action is scrolled; otherwise the tracker
        // also gets the merged sample, stamped with the pending delta's time.
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingValue = pending.value
            (tracker.x as AxisVelocityTracker).add(Float.fromBits((pendingValue shr 32).toInt()), pendingTime)
            (tracker.y as AxisVelocityTracker).add(Float.fromBits((pendingValue and 0xffffffffL).toInt()), pendingTime)
            delta.element = delta.element.plus(pending)
        }
        scroll(ScrollStep(this, bytes, delta, null, 6.toByte()))
        // Float.MAX_VALUE as the limit leaves the computed velocity uncapped on both axes; the two
        // results are packed back into one value in the same x-high, y-low layout.
        val velocity = Velocity2D(
            FloatPacking.pack(
                (tracker.x as AxisVelocityTracker).velocity(Float.MAX_VALUE),
                (tracker.y as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            )
        )
        onStopped(velocity)
    }

    override fun isValid(event: FaultUpgrade): Boolean {
        val channel = config
        val change = event.changes.firstOrNull() as PointerChange?
        var sent: Boolean
        // With no change in the event nothing is sent, and the result depends only on consumeAll.
        if (change != null) {
            val points = change.historical()
            val size = points.size
            sent = false
            val logic = target
            // Historical points go first so the channel receives deltas in time order, ending with
            // the current position.
            for (index in 0 until size) {
                val point = points[index] as HistoricalPoint
                // Flips the sign of both packed floats
                val value = point.position xor -0x7fffffff80000000L
                // Points whose value maps to 0 on the scroll axis are skipped, so movement across
                // the axis adds no entries.
                if (logic.toAxisValue(logic.reverseIfNeeded(value)) != 0f) {
                    // trySend is written before || sent so it runs for every point; sent turns
                    // true once any send does not return SendFailure.
                    sent = channel.trySend(ScrollDelta(value, point.uptime, false)) !is SendFailure || sent
                }
            }
            val value = change.position xor -0x7fffffff80000000L
            // When kind is 12 the current delta is sent even if its axis value is 0, with
            // immediate set on it.
            val immediate = event.kind == 12
            if (logic.toAxisValue(logic.reverseIfNeeded(value)) != 0f || immediate) {
                sent = channel.trySend(ScrollDelta(value, change.uptime, immediate)) !is SendFailure || sent
            }
        } else {
            sent = false
        }
        // True when at least one delta entered the channel or consumeAll is set.
        return sent || consumeAll
    }

    companion object {
        // Sums up every delta that can be taken from the channel right now
        @JvmStatic
        fun buildEnvelope(channel: DeltaChannel): ScrollDelta? {
            val poll = ChannelPoll(1.toByte())
            poll.channel = channel
            var sum: ScrollDelta? = null
            // The loop takes whatever the poll yields from the channel and stops at the first null
            // from the generator.
            val iterator = SequenceSupport.iterator(SequenceSupport.sequence(UntilNullGenerator(poll, null)).block)
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                // Deltas are folded left: for queued a, b, c the result is (a + b) + c; an empty
                // channel returns null.
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
