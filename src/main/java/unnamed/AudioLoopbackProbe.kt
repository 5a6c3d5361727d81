/*
 * Plays a 1 kHz tone through the earpiece in communication mode, or the speaker otherwise, while
 * recording, then measures what was captured. Stream volume is changed for the run. In
 * communication mode the audio mode and the communication device are changed as well. The finally
 * block restores all of these whatever happens. AudioRouteProbe runs the playback and capture,
 * fills record8 and sets holder.value. Goertzel powers and the RMS of record8 then give the values
 * returned in ProbeResult.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.math.PI
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import unnamed.HardwareChecks.Companion.goertzelPower

class AudioLoopbackProbe(
    private val context: Context,
    private val useCommunication: Boolean,
    private val audioSource: Int,
    private val preferredDevice: AudioDeviceInfo?
) {
    private val sampleRate = 48_000
    /**
     * 1,200 × 6 × 8 = 57,600 frames, which is 1.2 s of tone at 48 kHz. recordFrames of 81,600 is
     * 1.7 s, so the capture outlasts the tone by 0.5 s.
     */
    private val playbackFrames = 1_200 * 6 * 8
    private val recordFrames = 81_600

    suspend operator fun invoke(scope: CoroutineScope): ProbeResult {
        val manager = context.getSystemService(AudioManager::class.java) ?: return ProbeResult()
        val stream = if (useCommunication) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC
        val startVolume = manager.getStreamVolume(stream)
        val startMode = manager.mode

        val minInput = AudioRecord.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        val record = try {
            AudioRecord.Builder()
                .setAudioSource(audioSource)
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build()
                )
                .setBufferSizeInBytes((minInput * 4).coerceAtLeast(48_000))
                .build()
        } catch (_: Exception) {
            return ProbeResult()
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            // The finally block is not active yet, so this record must be released here.
            record.release()
            return ProbeResult()
        }
        preferredDevice?.let { record.setPreferredDevice(it) }

        // 1 kHz test tone with 960-sample fade in and fade out
        val targetLevel = if (useCommunication) 0.9 else 0.6
        // Each sample is the sine at targetLevel times an envelope that ramps over 960 samples (20
        // ms) at each end. Index 0 gives 0, index 480 gives 0.5, indices 960 to 56,639 give 1, and
        // index 57,599 gives 0.
        val playback = ShortArray(playbackFrames) { index ->
            val fadeIn = minOf(1.0, index / 960.0)
            val fadeOut = minOf(1.0, (playbackFrames - 1 - index) / 960.0)
            val env = min(fadeIn, fadeOut)
            val s = sin(2.0 * PI * 1_000.0 * index / sampleRate) * targetLevel * env
            (s * Short.MAX_VALUE).toInt().toShort()
        }
        // A builder failure releases the record before it is thrown on.
        val track = try {
            AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(if (useCommunication) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build()
                )
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(playback.size * 2)
                .build()
        } catch (e: Exception) {
            record.release()
            throw e
        }
        val record8 = ShortArray(recordFrames)
        val holder = Holder()
        try {
            if (useCommunication) {
                // Only this branch changes the mode and communication device, so the finally block
                // restores them only when useCommunication is true.
                manager.mode = AudioManager.MODE_IN_COMMUNICATION
                manager.availableCommunicationDevices
                    .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                    ?.let { manager.setCommunicationDevice(it) }
                context.getSystemService(AudioManager::class.java)
                    ?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    ?.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                    ?.let { track.setPreferredDevice(it) }
            } else {
                context.getSystemService(AudioManager::class.java)
                    ?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    ?.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                    ?.let { track.setPreferredDevice(it) }
            }

            val maxVolume = manager.getStreamMaxVolume(stream)
            // With a maximum of 15, the target is 15 in communication mode and 9 otherwise (15 ×
            // 0.6, truncated). The floor of 1 keeps the stream from being muted.
            val targetVolume = (maxVolume * if (useCommunication) 1.0 else 0.6).toInt().coerceAtLeast(1)
            runCatching { manager.setStreamVolume(stream, targetVolume, 0) }
            track.write(playback, 0, playback.size)
            record.startRecording()

            // coroutineScope returns only after everything the task launches has finished, so
            // record8 and holder are complete before the devices are released.
            coroutineScope {
                AudioRouteProbe(track, holder, recordFrames, record, record8).run(this)
            }
        } finally {
            // Stop failures are ignored so that release always runs. Volume, then communication
            // device and mode, go back to the values read at the start.
            runCatching { track.stop() }
            track.release()
            runCatching { record.stop() }
            record.release()
            runCatching { manager.setStreamVolume(stream, startVolume, 0) }
            if (useCommunication) {
                runCatching { manager.clearCommunicationDevice() }
                manager.mode = startMode
            }
        }

        // tone power relative to the summed power of the neighbouring frequencies
        val toneFrequency = 1_000.0
        // Every Goertzel call skips the first 4,800 samples (100 ms). The ratio is the 1 kHz power
        // over the summed power at 620, 710, 830, 1,210, 1,370 and 1,530 Hz, with the denominator
        // floored at 1e-12.
        val toneRatio = if (record8.size < 4_800) {
            0.0
        } else {
            val length = record8.size
            val tonePower = goertzelPower(
                record8,
                4_800,
                length,
                toneFrequency
            )
            val hzs = listOf(0.62, 0.71, 0.83, 1.21, 1.37, 1.53)
            val pRatio = hzs.map { f -> goertzelPower(record8, 4_800, length, f * 1_000.0) }
            val offBand = pRatio.sum()
            tonePower / (if (offBand < 1e-12) 1e-12 else offBand)
        }
        val peakPower = 2.0 * goertzelPower(record8, 4_800, record8.size, toneFrequency)
        // The square root of the doubled power is converted to decibels. The 1e-6 floor limits
        // silence to −120 dB.
        val lvl = 20.0 * log10(max(sqrt(peakPower), 1e-6))
        // RMS of the whole capture, tone included, with samples scaled by 32,768 to the range −1
        // to 1.
        val noiseEnergy = run {
            if (record8.size <= 0) 0.0 else {
                var sum = 0.0
                for (item in record8) {
                    val d = item / 32_768.0
                    sum += d * d
                }
                sqrt(sum / record8.size)
            }
        }
        val noiseFloor = 20.0 * log10(max(noiseEnergy, 1e-6))
        val le = run {
            if (record8.size <= 0) 0.0 else {
                var sum = 0.0
                for (item in record8) {
                    val d = item / 32_768.0
                    sum += d * d
                }
                sqrt(sum / record8.size)
            }
        }
        // True when any sample is non-zero.
        val noiseValueLinear = le > 0.0
        return ProbeResult(
            toneRatio,
            lvl,
            noiseFloor,
            noiseValueLinear,
            holder.value as Int?
        )

    }
}
