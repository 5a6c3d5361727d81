// One motion sensor of the motion check: its type, name, unit, plausibility rule and value format.
package unnamed

class SensorSpec(
    val type: Int,
    val nameRes: Int,
    val unit: String,
    private val checkRule: (SensorReadings) -> Any,
    private val formatRule: (SensorReadings) -> Any,
) {
    fun check(readings: SensorReadings): Boolean = checkRule(readings) == true

    fun format(readings: SensorReadings): String {
        val text = formatRule(readings).toString()
        return if (unit.isEmpty()) text else "$text $unit"
    }
}
