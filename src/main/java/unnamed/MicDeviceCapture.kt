// Plays the test tone on the speaker and records it with one given built-in microphone.
package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.MediaRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MicDeviceCapture(
    private val context: Context,
    private val device: AudioDeviceInfo,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> ToneLevel {
    override suspend fun invoke(): ToneLevel = withContext(Dispatchers.IO) {
        AudioLoopbackProbe(context, false, MediaRecorder.AudioSource.MIC, device)(this)
    }
}
