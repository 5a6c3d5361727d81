// The tone loopback probe and the tone playback as withContext blocks, under the names MutationPolicy uses.
package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import kotlinx.coroutines.CoroutineScope

class ToneCapture(
    private val context: Context,
    private val useCommunication: Boolean,
    private val audioSource: Int,
    private val preferredDevice: AudioDeviceInfo?,
) : suspend (CoroutineScope) -> ProbeResult {
    override suspend fun invoke(scope: CoroutineScope): ProbeResult =
        AudioLoopbackProbe(context, useCommunication, audioSource, preferredDevice)(scope)
}

typealias TonePlayback = AudioPlayer
