/*
 * Robolectric tests of the microphone and audio-output checks. Each test shapes what the shadow
 * AudioRecord reads (a tone, seeded noise or nothing), the microphone permission and the devices
 * AudioManager lists. It then runs the check through CheckRun.run and asserts the status, message
 * resource and detail rows through expect, row and text. The tests also show that hardware absence
 * is decided before the permission.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestStatus.*;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;

import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.List;
import java.util.Random;
import java.util.function.LongToDoubleFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import unnamed.MutationPolicy;

@RunWith(RobolectricTestRunner.class)
public class AudioChecksTest {
    /**
     * Overrides no method, so reads use the interface's defaults;
     * microphonesThatHearNothingAreSkipped expects that to count as nothing heard.
     */
    private static final ShadowAudioRecord.AudioRecordSource SILENCE = new ShadowAudioRecord.AudioRecordSource() {};
    private final MutationPolicy audio = new MutationPolicy((byte) 0);
    private Context context;
    private ShadowAudioManager manager;

    @Before
    public void setUp() throws Exception {
        context = app();
        manager = shadowOf(context.getSystemService(AudioManager.class));
    }

    /** A microphone that hears wave(n) at sample n (48 kHz), in full-scale units. */
    private static ShadowAudioRecord.AudioRecordSource sound(LongToDoubleFunction wave) {
        // n lives in the source, not in the call, so the wave continues across buffers instead of
        // restarting at each read.
        return new ShadowAudioRecord.AudioRecordSource() {
            private long n;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = offset; i < offset + size; i++) {
                    // Scales to 16-bit samples by truncation; a level of 0.3 peaks at 0.3 × 32767
                    // ≈ 9830.
                    buffer[i] = (short) (wave.applyAsDouble(n++) * Short.MAX_VALUE);
                }
                // Every read reports a full buffer at once and never blocks.
                return size;
            }
        };
    }

    /** Hears the 1 kHz test tone. */
    private static ShadowAudioRecord.AudioRecordSource tone() {
        // 48000 / 1000 gives 48 samples per cycle, at 0.3 of full scale.
        return sound(n -> 0.3 * Math.sin(2 * Math.PI * 1000 * n / 48000.0));
    }

    /** Hears only room noise. */
    private static ShadowAudioRecord.AudioRecordSource noise() {
        // Seed 1 makes the Gaussian noise identical on every run; its standard deviation is 0.1 of
        // full scale.
        Random random = new Random(1);
        return sound(n -> 0.1 * random.nextGaussian());
    }

    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    private void denyMicrophone() {
        shadowOf((Application) context).denyPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private TestResult microphones() {
        // The scope is unused; c is the continuation the check is called with.
        return run((scope, c) -> audio.testMicrophones(context, c));
    }

    private TestResult output(boolean earpiece) {
        return run((scope, c) -> audio.testAudioOutput(context, earpiece, c));
    }

    @Test
    public void microphonesWithoutPermissionAreSkipped() {
        denyMicrophone();
        expect(microphones(), SKIPPED, R.string.v_needs_mic_permission);
    }

    @Test
    public void microphonesThatAllHearTheTonePass() {
        ShadowAudioRecord.setSource(tone());
        TestResult result = expect(microphones(), PASS, 0);
        // The main microphone row shows a dBFS level before OK; the video row only needs to end
        // with OK.
        assertTrue(row(result, R.string.v_mic_main).endsWith("dBFS · " + text(R.string.v_ok)));
        assertTrue(row(result, R.string.v_mic_video).endsWith(text(R.string.v_ok)));
    }

    @Test
    public void microphonesThatHearNothingAreSkipped() {
        // Silence on every source gives SKIPPED, not FAIL, and the main row shows only the short
        // not-heard text.
        ShadowAudioRecord.setSource(SILENCE);
        TestResult result = expect(microphones(), SKIPPED, 0);
        assertEquals(text(R.string.v_not_heard_short), row(result, R.string.v_mic_main));
    }

    @Test
    public void oneMicrophoneNotHearingTheToneFails() {
        // The provider picks a source per AudioRecord: the plain MIC source hears the tone and
        // every other source hears noise. That single deaf source fails the whole check.
        ShadowAudioRecord.setSourceProvider(record ->
                record.getAudioSource() == MediaRecorder.AudioSource.MIC ? tone() : noise());
        TestResult result = expect(microphones(), FAIL, 0);
        assertTrue(row(result, R.string.v_mic_main).endsWith(text(R.string.v_ok)));
        assertTrue(row(result, R.string.v_mic_video).endsWith("dBFS · " + text(R.string.v_not_heard_short)));
    }

    @Test
    public void earpieceAbsentIsNotPresentEvenWithoutPermission() {
        denyMicrophone();
        manager.setOutputDevices(List.of(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)));
        expect(output(true), NOT_PRESENT, 0);
    }

    @Test
    public void speakerWithoutMicPermissionIsSkipped() {
        denyMicrophone();
        expect(output(false), SKIPPED, R.string.v_needs_mic_permission);
    }

    @Test
    public void speakerToneHeardPasses() {
        ShadowAudioRecord.setSource(tone());
        // A clean tone with no noise yields a clarity row of exactly 60 dB.
        assertEquals("60 dB", row(expect(output(false), PASS, 0), R.string.v_clarity));
    }

    @Test
    public void earpieceListedOnlyForCallsIsTestedAndRoutedElsewhereIsSkipped() {
        // The earpiece appears only among communication devices, while the track reports routing
        // to the speaker. The tone is heard, yet the check skips with the wrong-route message.
        manager.setAvailableCommunicationDevices(List.of(device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)));
        ShadowAudioTrack.setRoutedDevice(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER));
        ShadowAudioRecord.setSource(tone());
        expect(output(true), SKIPPED, R.string.v_wrong_route);
    }

    @Test
    public void speakerToneNotHeardOverNoiseIsSkipped() {
        // Noise alone means the speaker tone is not heard, giving SKIPPED with the long not-heard
        // message.
        ShadowAudioRecord.setSource(noise());
        expect(output(false), SKIPPED, R.string.v_not_heard);
    }
}
