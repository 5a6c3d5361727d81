// Stands in for Compose animation-core animate() and foundation's anchored-drag types (AnchoredDragScope, DraggableAnchors).
package unnamed

import kotlinx.coroutines.delay

interface Input {
    fun dragTo(offset: Float, velocity: Float)
}

interface Source2 {
    fun d(target: Target): Float
}

open class Target

class Ref {
    @JvmField var d: Float = 0f
}

class Event(private val kind: Int) : (Float, Float) -> Unit {
    lateinit var e: Input
    lateinit var f: Ref

    override fun invoke(value: Float, velocity: Float) {
        e.dragTo(value, velocity)
        f.d = value
    }
}

object Animator {
    @JvmStatic
    suspend fun b(initial: Float, target: Float, velocity: Float, spec: Config, block: Event) {
        val steps = maxOf(1L, spec.durationMillis() / 16).toInt()
        // Unlike Compose animate, this steps linearly every 16 ms and passes the starting velocity
        // unchanged on every step.
        for (step in 1..steps) {
            delay(16)
            block(if (step == steps) target else initial + (target - initial) * step / steps, velocity)
        }
    }
}
