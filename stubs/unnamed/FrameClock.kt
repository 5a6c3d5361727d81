// Stands in for Compose's MonotonicFrameClock (withFrameNanos).
package unnamed

interface FrameClock {
    suspend fun awaitFrame(step: FrameStep)
}
