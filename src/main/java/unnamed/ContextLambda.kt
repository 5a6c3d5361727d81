// The rotation vector's value text: azimuth, pitch and roll of the last sample in the context's locale.
package unnamed

import android.content.Context
import android.hardware.SensorManager
import kotlin.math.roundToInt

class ContextLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : (SensorReadings) -> Any {
    lateinit var context: Context

    override fun invoke(readings: SensorReadings): Any {
        val last = readings.samples.lastOrNull() ?: return ""
        val matrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(matrix, last)
        val angles = SensorManager.getOrientation(matrix, FloatArray(3))
        val degrees = angles.map { Math.toDegrees(it.toDouble()).roundToInt() }
        return String.format(
            context.resources.configuration.locales[0],
            "az %d° · pitch %d° · roll %d°",
            degrees[0], degrees[1], degrees[2]
        )
    }
}
