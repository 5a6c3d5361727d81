// The samples one motion sensor delivered during its window.
package unnamed

import kotlin.math.abs
import kotlin.math.sqrt

class SensorReadings(val samples: ArrayList<FloatArray>) {

    // Length of each sample's vector (its first three values).
    fun magnitudes(): List<Double> = samples.map { v ->
        var sum = 0.0
        for (i in 0 until minOf(3, v.size)) sum += v[i].toDouble() * v[i]
        sqrt(sum)
    }

    // How far each sample's length is from the mean length.
    fun deviations(): List<Double> {
        val lengths = magnitudes()
        if (lengths.isEmpty()) return emptyList()
        val mean = lengths.average()
        return lengths.map { abs(it - mean) }
    }
}
