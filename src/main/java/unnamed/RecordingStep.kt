// Reads from a started AudioRecord into samples until frames samples are in or a read fails; returns the count.
package unnamed

import android.media.AudioRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class RecordingStep(
    private val frames: Int,
    private val record: AudioRecord,
    private val samples: ShortArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val total = minOf(frames, samples.size)
        var count = 0
        while (count < total) {
            scope.ensureActive()
            val read = record.read(samples, count, total - count)
            if (read <= 0) break
            count += read
        }
        return count
    }
}
