/*
 * Starts a RecordingStep in the given scope, plays the track between two short pauses, stores the
 * track's routed device type in holder.d, and returns the recording's result.
 */
package unnamed

import android.media.AudioRecord
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class AudioRouteProbe(
    private val track: AudioTrack,
    private val holder: Holder,
    private val bufferSize: Int,
    private val recorder: AudioRecord,
    private val samples: ShortArray,
) {
    // Records in the background while the track starts playing, stores the type of the
    // device the track is routed to, then waits for the recording to finish.
    suspend fun run(scope: CoroutineScope): Any? {
        val async = scope.async(block = RecordingStep(bufferSize, recorder, samples, null))
        // The 250 ms pause lets recording start before playback, and the 200 ms pause comes before
        // routing is read.
        delay(250)
        track.play()
        delay(200)
        val detectedAsPending = track.detectRouteDevice()
        holder.d = detectedAsPending
        return async.await()
    }

    /**
     * Returns null when no device is routed or reading routedDevice throws.
     */
    private fun AudioTrack.detectRouteDevice(): Int? =
        runCatching { routedDevice?.type }.getOrNull()
}
