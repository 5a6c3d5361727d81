/*
 * Plays a buffer of 16-bit mono PCM at 48 kHz once through a static AudioTrack, either as voice
 * communication on the built-in earpiece or as media on the built-in speaker. The volume of
 * streamType is raised for playback. Afterwards a finally block puts back the caller-supplied
 * previousVolume and, for calls, previousMode, so the audio state is restored even when the body
 * throws.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

class AudioPlayer(
    private val voiceCall: Boolean,
    private val samples: ShortArray,
    private val audioManager: AudioManager,
    private val context: Context,
    streamType: Int,
    private val previousMode: Int,
    private val previousVolume: Int,
) : suspend (TaskScope) -> Unit {

    private val streamType: Byte = streamType.toByte()

    override suspend fun invoke(scope: TaskScope) {
        // MODE_STATIC needs the whole clip in the buffer; each 16-bit sample takes two bytes, so
        // 24000 samples need 48000 bytes, hence samples.size shl 1.
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(if (voiceCall) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(48000)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build()
            )
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(samples.size shl 1)
            .build()
        try {
            if (voiceCall) {
                // Routes the call audio to the earpiece
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                val communicationDevice = audioManager.availableCommunicationDevices
                    .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                if (communicationDevice != null) {
                    audioManager.setCommunicationDevice(communicationDevice)
                }
                // Besides the communication device, the track itself also prefers the earpiece
                // output when one is listed.
                val earpiece = context.getSystemService(AudioManager::class.java)
                    ?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    ?.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                if (earpiece != null) {
                    track.setPreferredDevice(earpiece)
                }
            } else {
                val speaker = context.getSystemService(AudioManager::class.java)
                    ?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    ?.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                if (speaker != null) {
                    track.setPreferredDevice(speaker)
                }
            }
            // Targets 70% of the stream's maximum, truncated and at least 1: a maximum of 15 gives
            // 10.5, truncated to 10; a maximum of 1 gives 0.7, truncated to 0 and raised to 1.
            val volume = (audioManager.getStreamMaxVolume(streamType.toInt()) * 0.7).toInt()
            val targetVolume = if (volume < 1) 1 else volume
            // A failure from setStreamVolume is swallowed, so playback still goes ahead at the
            // current volume.
            runCatching { audioManager.setStreamVolume(streamType.toInt(), targetVolume, 0) }
            // The full clip is written before play, as static mode expects.
            track.write(samples, 0, samples.size)
            track.play()
            // Playback lasts only for this wait; at 48000 samples per second, 1200 ms covers 57600
            // samples before finally stops the track.
            Delays.sleep(1200L)
        } finally {
            // Restores the audio state that was in place before playback
            runCatching { track.stop() }
            track.release()
            runCatching { audioManager.setStreamVolume(streamType.toInt(), previousVolume, 0) }
            if (voiceCall) {
                runCatching { audioManager.clearCommunicationDevice() }
                // previousMode is put back only after the communication device is cleared, undoing
                // the two voice-call steps in reverse order.
                audioManager.mode = previousMode
            }
        }
    }
}
