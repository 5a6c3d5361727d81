// Stands in for compose foundation ScrollingLogic: reverses, picks the axis of, and scrolls packed (x << 32 | y) float deltas.
package unnamed

class ScrollLogic(private val vertical: Boolean, private val reverse: Boolean, private val scrollBy: (Float) -> Float) {
    fun reverseIfNeeded(delta: Long): Long = if (reverse) delta xor -0x7fffffff80000000L else delta

    fun toAxisValue(delta: Long): Float = Float.fromBits((if (vertical) delta else delta shr 32).toInt())

    fun dispatch(delta: Long): Long {
        val consumed = scrollBy(toAxisValue(reverseIfNeeded(delta)))
        return reverseIfNeeded(if (vertical) FloatPacking.pack(0f, consumed) else FloatPacking.pack(consumed, 0f))
    }
}
