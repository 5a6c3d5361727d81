// Stands in for compose foundation's non-touch scrolling driver (ScrollableNode) with Density and Velocity.
package unnamed

typealias SessionConfig = Density

@JvmInline
value class Velocity2D(val packed: Long)

class VelocityTracker2D {
    val x = AxisVelocityTracker()
    val y = AxisVelocityTracker()
}

abstract class SessionBase(
    val target: ScrollLogic,
    private val stopped: suspend (Velocity2D) -> Unit,
    density: SessionConfig,
) {
    val velocityTracker = VelocityTracker2D()
    var consumeAll = false

    suspend fun scroll(step: ScrollStep) = step.run()

    suspend fun onStopped(v: Velocity2D) = stopped(v)

    abstract suspend fun run(logic: ScrollLogic, delta: ScrollDelta)

    abstract fun isValid(event: FaultUpgrade): Boolean
}
