// One progress snapshot of the GPS check.
package unnamed

data class GnssSnapshot(
    val satsInView: Int = 0,
    val satsUsed: Int = 0,
    val constellations: Set<Int> = emptySet(),
    val bestCn0: Float = 0f,
    val fixSeconds: Double? = null,
)
