// What the tone loopback measured: tone-to-neighbour power ratio, levels, detection and route.
package unnamed

data class ProbeResult(
    val signalRatio: Double = 0.0,
    val levelDb: Double = -120.0,
    val noiseFloorDb: Double = -120.0,
    val detected: Boolean = false,
    val route: Int? = null,
)

typealias ToneLevel = ProbeResult
