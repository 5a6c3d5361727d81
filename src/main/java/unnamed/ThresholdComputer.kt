/*
 * Reads x from source.d(target) and, unless it is NaN, calls Animator.b with owner's reading, x,
 * threshold, config and an Event holding input and y.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class ThresholdComputer(
    private val owner: Owner,
    private val threshold: Float,
    private val config: Config,
) {
    suspend fun compute(input: Input, source: Source2, target: Target) {
        val x = source.d(target)
        if (x.isNaN()) {
            return
        }
        val y = Ref()
        // A NaN reading from owner.c.i.g() becomes 0f, so y.d is never NaN.
        y.d = if (owner.c.i.g().isNaN()) 0f else owner.c.i.g()
        Animator.b(
            y.d, x, threshold, config,
            Event(1).also {
                it.e = input
                it.f = y
                VarHandle.storeStoreFence()
            },
        )
    }
}
