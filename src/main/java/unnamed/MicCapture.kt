// Plays the test tone on the speaker and records it with the main (kind 0) or the video (kind 1) microphone.
package unnamed

import android.content.Context
import android.media.MediaRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MicCapture(private val context: Context, private val kind: Byte) : suspend () -> ToneLevel {
    override suspend fun invoke(): ToneLevel {
        val source = if (kind.toInt() == 0) MediaRecorder.AudioSource.MIC else MediaRecorder.AudioSource.CAMCORDER
        return withContext(Dispatchers.IO) { AudioLoopbackProbe(context, false, source, null)(this) }
    }
}
