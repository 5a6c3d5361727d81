// The plausibility checks (true = plausible) and value formats of the motion sensors, chosen by kind.
package unnamed

import unnamed.MutationPolicy.Companion.formatDecimal

class SensorRule(private val kind: Int) : (SensorReadings) -> Any {
    override fun invoke(readings: SensorReadings): Any {
        val m = readings.magnitudes().average()
        val v0 = readings.samples.map { it[0].toDouble() }.average()
        return when (kind) {
            8 -> m in 4.0..16.0
            13 -> m < 10.0
            15 -> m in 10.0..200.0
            17 -> v0 in 300.0..1100.0
            9 -> m in 8.0..11.6
            11 -> m <= 1.01
            12, 10 -> formatDecimal(m, 2)
            14 -> formatDecimal(m, 3)
            16 -> formatDecimal(m, 1)
            else -> formatDecimal(v0, 1) // 18
        }
    }
}
