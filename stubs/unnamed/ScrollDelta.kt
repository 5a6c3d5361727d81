// Stands in for compose foundation's trackpad scroll delta, VelocityTracker1D, the userScroll step and packFloats.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ScrollDelta(val value: Long, val timeMillis: Long, val isEnd: Boolean) {
    operator fun plus(other: ScrollDelta): ScrollDelta = ScrollDelta(
        FloatPacking.pack(
            Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt()),
            Float.fromBits(value.toInt()) + Float.fromBits(other.value.toInt()),
        ),
        maxOf(timeMillis, other.timeMillis),
        other.isEnd,
    )
}

// Velocity over the samples of the last 100 ms, in units per second.
class AxisVelocityTracker {
    private class Sample(val value: Float, val time: Long)

    private val samples = ArrayDeque<Sample>()

    fun add(value: Float, timeMillis: Long) {
        samples.addLast(Sample(value, timeMillis))
        while (samples.first().time < timeMillis - 100) samples.removeFirst()
    }

    fun velocity(max: Float): Float {
        // Velocity is the sum of every delta but the first over the span from first to last
        // sample, not the impulse or least-squares fit of Compose's VelocityTracker1D.
        val span = if (samples.size < 2) 0L else samples.last().time - samples.first().time
        if (span <= 0) return 0f
        val v = samples.drop(1).sumOf { it.value.toDouble() }.toFloat() * 1000f / span
        return v.coerceIn(-max, max)
    }
}

class ScrollStep(
    private val runner: AudioSessionRunner,
    private val logic: ScrollLogic,
    private val delta: Ref.ObjectRef<ScrollDelta>,
    completion: Continuation<*>?,
    private val kind: Byte,
) {
    suspend fun run() {
        var current = delta.element
        logic.dispatch(current.value)
        while (!current.isEnd) {
            val next = AudioSessionRunner.buildEnvelope(runner.config) ?: return
            runner.velocityTracker.x.add(Float.fromBits((next.value shr 32).toInt()), next.timeMillis)
            runner.velocityTracker.y.add(Float.fromBits(next.value.toInt()), next.timeMillis)
            logic.dispatch(next.value)
            current = next
        }
    }
}

object FloatPacking {
    @JvmStatic
    fun pack(a: Float, b: Float): Long = a.toRawBits().toLong() shl 32 or (b.toRawBits().toLong() and 0xffffffffL)
}
