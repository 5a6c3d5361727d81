/*
 * Drives the whole app through a ScreenDriver started by AppLauncher. Each test clicks a Tests row
 * by its title and polls the rendered text lines until a status text appears. It then checks
 * detail rows in "label: value" form, views found in the hierarchy, and shadow system-service
 * state such as registered receivers, torch mode, audio mode and NFC reader mode.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.TestCategory;

/**
 * Each automatic check opened from its Tests row shows its result; keep-screen-on and stop on
 * leaving; the test tone; the microphone level; an NFC tag read.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecksScreenTest {
    /**
     * status() scans these in this order and returns the first one shown.
     */
    private static final int[] STATUSES = {R.string.o_pass, R.string.o_fail, R.string.o_skipped, R.string.o_not_present};
    private ScreenDriver screen;
    private Application app;

    @Before
    public void setUp() throws Exception {
        screen = new ScreenDriver(AppLauncher.start());
        app = RuntimeEnvironment.getApplication();
        // Lets the first screen finish composing before any click.
        screen.settle();
    }

    /** Opens the category from its row and waits for its result; the status shown. */
    private String run(TestCategory category) {
        screen.click(text(category.titleRes));
        // Allows up to 30 000 ms, and the failure message names the category.
        assertTrue(category + " finishes", screen.waitUntil(30_000, () -> status() != null));
        return status();
    }

    private String status() {
        List<String> lines = screen.lines();
        // While the running text shows, no status counts, even if a line from an earlier run is
        // still on screen.
        if (lines.contains(text(R.string.running))) {
            return null;
        }
        for (int res : STATUSES) {
            if (lines.contains(text(res))) {
                return text(res);
            }
        }
        return null;
    }

    private boolean shows(int labelRes, String value) {
        // Only an exact whole line of the label text, a colon, a space and the value matches.
        return screen.lines().contains(text(labelRes) + ": " + value);
    }

    private boolean showsRow(int labelRes) {
        return screen.lines().stream().anyMatch(line -> line.startsWith(text(labelRes) + ": "));
    }

    /**
     * Depth-first. Only views that are themselves VISIBLE are collected, but the walk still
     * descends into the children of any group.
     */
    private List<View> views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    private ProgressBar bar() {
        // The first visible ProgressBar in tree order; this throws when none is shown.
        return (ProgressBar) views(screen.root(), ProgressBar.class, new ArrayList<>()).get(0);
    }

    private boolean screenKeptOn() {
        // True when any visible view asks to keep the screen on.
        return views(screen.root(), View.class, new ArrayList<>()).stream().anyMatch(View::getKeepScreenOn);
    }

    private boolean scanWaiting() {
        // The Wi-Fi scan counts as pending while a receiver for the scan-results action is
        // registered.
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Test
    public void cellularCheckShowsItsResult() {
        assertEquals(text(R.string.o_not_present), run(TestCategory.CELLULAR));
    }

    @Test
    public void nfcCheckWithoutHardwareShowsItsResult() {
        assertEquals(text(R.string.o_not_present), run(TestCategory.NFC));
    }

    @Test
    public void wifiCheckShowsItsResultWhenTheScanEnds() {
        screen.click(text(TestCategory.WIFI.titleRes));
        // Waits for the receiver before broadcasting, since a broadcast sent earlier would reach
        // no one.
        assertTrue(screen.waitUntil(5_000, this::scanWaiting));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertTrue(screen.waitUntil(5_000, () -> status() != null));
        // A scan that ends with no networks gives FAIL and a network count row of 0.
        assertEquals(text(R.string.o_fail), status());
        assertTrue(shows(R.string.v_networks, "0"));
    }

    @Test
    public void bluetoothCheckShowsItsResult() {
        assertEquals(text(R.string.o_skipped), run(TestCategory.BLUETOOTH));
        assertTrue(showsRow(R.string.v_features));
    }

    @Test
    public void gpsCheckShowsLiveSatellitesThenItsResult() {
        // Declares the GPS feature so the check goes on to listen instead of reporting absence.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager location = app.getSystemService(LocationManager.class);
        screen.click(text(TestCategory.GPS.titleRes));
        GnssStatus.Builder sky = new GnssStatus.Builder();
        // Five GPS satellites, each flagged with ephemeris, almanac and used in fix, so both the
        // in-view and used counts read 5.
        for (int i = 1; i <= 5; i++) {
            sky.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f);
        }
        GnssStatus status = sky.build();
        assertTrue(screen.waitUntil(5_000, () -> {
            // Sent again on every poll, because the check's listener may register only after the
            // click.
            shadowOf(location).simulateGnssStatus(status);
            return shows(R.string.v_sats_in_view, "5");
        }));
        assertTrue(shows(R.string.v_sats_used, "5"));
        // A GPS fix ends the check with PASS and adds a fix-time row.
        shadowOf(location).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        assertTrue(screen.waitUntil(10_000, () -> status() != null));
        assertEquals(text(R.string.o_pass), status());
        assertTrue(showsRow(R.string.v_fix_time));

        // Run again with location off: the earlier run's satellites are gone.
        shadowOf(location).setLocationEnabled(false);
        // The rerun clears gnss at its start, so no satellite row survives even though this run
        // only skips.
        screen.back();
        assertEquals(text(R.string.o_skipped), run(TestCategory.GPS));
        assertFalse(showsRow(R.string.v_sats_in_view));
    }

    @Test
    public void motionCheckShowsItsResult() {
        assertEquals(text(R.string.o_not_present), run(TestCategory.MOTION));
    }

    @Test
    public void vibrationCheckShowsItsResult() {
        // Vibration is SKIPPED here but still shows its amplitude-control row.
        assertEquals(text(R.string.o_skipped), run(TestCategory.VIBRATION));
        assertTrue(showsRow(R.string.v_amplitude_control));
    }

    @Test
    public void microphonesCheckShowsItsResult() {
        assertEquals(text(R.string.o_skipped), run(TestCategory.MICROPHONES));
        assertTrue(showsRow(R.string.v_mic_main));
    }

    @Test
    public void camerasCheckListsTheCameraAndSwitchesItsTorch() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // With a flash available, the camera screen offers a torch button labelled with the
        // camera's number.
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", back);
        String result = run(TestCategory.CAMERAS);
        assertEquals(text(R.string.o_pass), result);
        assertTrue("the probed camera is listed", screen.lines().contains(text(R.string.cam_back) + " 1"));
        String flash = app.getString(R.string.flash_n, 1);
        screen.click(flash);
        // The click turns torch "0" on, and leaving the screen turns it off again.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        screen.back();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void earpieceCheckShowsItsResult() {
        assertEquals(text(R.string.o_not_present), run(TestCategory.EARPIECE));
    }

    @Test
    public void speakerCheckShowsItsResult() {
        assertEquals(text(R.string.o_skipped), run(TestCategory.SPEAKER));
        assertTrue(showsRow(R.string.v_tone_level));
    }

    @Test
    public void memoryCheckShowsItsResult() {
        assertEquals(text(R.string.o_pass), run(TestCategory.MEMORY));
        assertTrue(showsRow(R.string.v_ram_checked));
    }

    @Test
    public void storageCheckFillsItsProgressBarAndShowsItsResult() {
        // Registers 100 000 total blocks with 50 000 free and 50 000 available for the data
        // directory.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        assertEquals(text(R.string.o_pass), run(TestCategory.STORAGE));
        assertTrue(showsRow(R.string.v_write_speed));
        // The storage check's last progress value fills the bar to its maximum.
        assertEquals(bar().getMax(), bar().getProgress());
    }

    @Test
    public void checkKeepsTheScreenOnAndStopsWhenLeft() {
        screen.click(text(TestCategory.WIFI.titleRes));
        assertTrue(screen.waitUntil(5_000, this::scanWaiting));
        assertTrue(screenKeptOn());
        screen.back();
        assertFalse(screenKeptOn());
        // Leaving the screen unregisters the scan receiver within 2 s.
        assertTrue("the scan stops", screen.waitUntil(2_000, () -> !scanWaiting()));
        List<String> lines = screen.lines();
        // Back on the list, the row shows its title line followed by its description, both in the
        // bracket form that the play and record buttons take once idle.
        int row = lines.indexOf("[" + text(TestCategory.WIFI.titleRes) + "]");
        assertEquals("[" + text(TestCategory.WIFI.descriptionRes) + "]", lines.get(row + 1));
    }

    @Test
    public void playToneSoundsOnTheEarpieceForAMoment() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Opening the earpiece check reaches its screen; the play button is used whatever the
        // result is.
        run(TestCategory.EARPIECE);
        String play = text(R.string.play_tone);
        screen.click(play);
        assertTrue("busy while it plays", screen.lines().contains(play));
        // Playback switches the audio mode to in-communication and restores normal once the button
        // returns to its idle form.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(screen.waitUntil(5_000, () -> screen.lines().contains("[" + play + "]")));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void recordShowsTheMicrophoneLevelForThreeSeconds() {
        run(TestCategory.MICROPHONES);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i < offset + size; i++) {
                    // Alternating ±3277 samples give a steady level of about 0.1 of full scale.
                    data[i] = (short) (i % 2 == 0 ? 3277 : -3277);
                }
                try {
                    // Sleeps size / 48 ms to pace reads like 48 kHz audio; 4800 samples take 100
                    // ms.
                    Thread.sleep(size / 48);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        String record = text(R.string.record_level);
        long start = System.currentTimeMillis();
        screen.click(record);
        assertTrue(screen.waitUntil(2_000, () -> bar().getProgress() > 0));
        // For this level, the bar sits at 40 percent of its maximum; with a maximum of 100, that
        // is 40.
        assertEquals(40 * bar().getMax() / 100, bar().getProgress());
        assertTrue("busy while it records", screen.lines().contains(record));
        assertTrue(screen.waitUntil(6_000, () -> screen.lines().contains("[" + record + "]")));
        // Recording lasts about three seconds, allowing 100 ms of slack, and the bar drops back to
        // 0 afterwards.
        assertTrue(System.currentTimeMillis() - start >= 2_900);
        assertEquals(0, bar().getProgress());
    }

    @Test
    public void nfcTagReadDuringTheCheckIsShown() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(app);
        shadowOf(adapter).setEnabled(true);
        // With NFC present and enabled, the check passes before any tag and shows the tag row as
        // not tried. The tag sent during the check updates the row, and leaving the screen ends
        // reader mode.
        assertEquals(text(R.string.o_pass), run(TestCategory.NFC));
        assertTrue(shows(R.string.v_tag_read, text(R.string.v_not_tried)));
        assertTrue(shadowOf(adapter).isInReaderMode());
        shadowOf(adapter).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag());
        assertTrue(screen.waitUntil(3_000, () -> shows(R.string.v_tag_read, text(R.string.v_yes))));
        screen.back();
        assertFalse(shadowOf(adapter).isInReaderMode());
    }
}
