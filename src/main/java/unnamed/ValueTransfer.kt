/*
 * After waiting Timing.a, applies source.b to target, then saves target in store.J for variant 0
 * and in store.F otherwise.
 */
package unnamed

import kotlinx.coroutines.delay

internal class ValueTransfer(
    private val variant: Byte,
    private val source: Transform,
    private val target: Destination,
    private val store: Store,
) {
    suspend fun transfer() {
        delay(Timing.a)
        source.b(target)
        if (variant == 0.toByte()) {
            store.J = target
        } else {
            store.F = target
        }
    }
}
