/* The quick check, re-running one of its checks, saving the report, the saved reports and one report. */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static com.raldevex.diagctrl.host.JobSteps.save;
import static com.raldevex.diagctrl.host.JobSteps.saved;
import static com.raldevex.diagctrl.host.JobSteps.shows;
import static com.raldevex.diagctrl.host.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.JobSteps;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HardwareChecks;
import unnamed.TestCategories;
import unnamed.TestCategory;

/**
 * Each test starts the app and reads the screen as text lines, where a card's title shows in
 * brackets and its outcome follows a line or two below.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickCheckAndReportsTest {
    /**
     * The Robolectric application, whose system services the tests change before or during a run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the main activity and waits for the first screen to settle.
     */
    private static ScreenDriver started() throws Exception {
        ScreenDriver screen = new ScreenDriver(AppLauncher.start());
        screen.settle();
        return screen;
    }

    /** Waits for the end of the quick check, when "Save report" shows. */
    private static void finished(ScreenDriver screen) {
        // 90 000 is the upper limit on the wait for the whole check sequence; the screen dump
        // becomes the failure message.
        boolean done = screen.waitUntil(90_000, () -> shows(screen, text(R.string.save_report)));
        assertTrue(screen.dump(), done);
    }

    @Test
    public void quickCheckRunsEveryAutomaticCheckInTurn() throws Exception {
        ScreenDriver screen = started();
        screen.click(text(R.string.full_test));
        // Right after the tap the waiting label shows, and the save button stays hidden until the
        // run ends.
        assertTrue(screen.lines().contains(text(R.string.waiting)));
        assertFalse(shows(screen, text(R.string.save_report)));

        finished(screen);
        List<String> lines = screen.lines();
        // Each category in TestCategories.all has a card, found by its bracketed title.
        for (TestCategory category : (List<TestCategory>) TestCategories.all) {
            assertTrue(category + " has its card", lines.contains("[" + text(category.titleRes) + "]"));
        }
        // No card is left waiting or running once save shows.
        assertFalse(lines.contains(text(R.string.waiting)));
        assertFalse(lines.contains(text(R.string.running)));
        // The memory card's outcome sits two lines below its title, and memory passes on the
        // Robolectric host.
        int memory = lines.indexOf("[" + text(TestCategory.MEMORY.titleRes) + "]");
        assertEquals("[" + text(R.string.o_pass) + "]", lines.get(memory + 2));
    }

    @Test
    public void tappingACardRunsThatCheckAgain() throws Exception {
        ScreenDriver screen = started();
        app.getSystemService(WifiManager.class).setWifiEnabled(false); // Wi-Fi off: its check skips at once
        screen.click(text(R.string.full_test));
        finished(screen);
        String cellular = "[" + text(TestCategory.CELLULAR.titleRes) + "]";
        List<String> lines = screen.lines();
        // Without the telephony feature, the line under the cellular title reads not present.
        assertEquals("[" + text(R.string.o_not_present) + "]", lines.get(lines.indexOf(cellular) + 1));

        // A phone part comes into view, with no SIM in it: the re-run finds it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // Tapping the cellular card runs that check again; the insert-SIM line shows it has
        // finished, with its outcome now two lines below the title.
        screen.click(text(TestCategory.CELLULAR.titleRes));
        waitFor(screen, text(R.string.v_insert_sim));
        lines = screen.lines();
        assertEquals("[" + text(R.string.o_skipped) + "]", lines.get(lines.indexOf(cellular) + 2));
    }

    @Test
    public void savedReportIsWrittenEncryptedAndOpened() throws Exception {
        ScreenDriver screen = started();
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        screen.click(text(R.string.full_test));
        finished(screen);
        // The first tap opens the save form and the second saves it with the typed notes.
        screen.click(text(R.string.save_report));
        screen.type(text(R.string.report_notes), "battery swollen");
        screen.click(text(R.string.save_report));

        String device = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        // After the save the screen shows the device name, which the wait uses as its sign that
        // the save is done.
        waitFor(screen, device);
        // saved() reads the stored reports back: exactly one, holding the notes, the app version
        // and one result per category.
        assertEquals(1, saved().size());
        Report report = saved().get(0);
        assertEquals("battery swollen", report.notes);
        assertEquals("1.0", report.appVersion);
        assertEquals(TestCategories.all.size(), report.results.size());
        assertTrue(shows(screen, HardwareChecks.reportCounts(app, report)));

        File file = new File(app.getFilesDir(), "reports.json");
        // ISO-8859-1 maps each byte to one char, so any plain bytes would be found; neither the
        // notes nor the device name appear in the clear.
        String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(stored.contains("battery swollen"));
        assertFalse(stored.contains(device));
    }

    @Test
    public void reportsListShowsEachSavedReportNewestFirst() throws Exception {
        ScreenDriver screen = started();
        // Both reports are saved straight into the store, 100 000 000 ms apart, and the newer one
        // has no results.
        Report older = save(JobSteps.report(1_700_000_000_000L));
        Report newer = save(new Report(1_700_100_000_000L, "Other Phone", List.of(), List.of(), null, null, null, null, "1.0"));
        screen.click(text(R.string.nav_reports));
        List<String> lines = screen.lines();
        int first = lines.indexOf("[" + newer.deviceName + "]");
        int second = lines.indexOf("[" + older.deviceName + "]");
        // Newest first: the newer title line comes before the older one.
        assertTrue(lines.toString(), first >= 0 && second > first);
        // The line under each title joins the formatted time and the verdict, and a report with no
        // results gets verdict_none.
        assertEquals("[" + HardwareChecks.formatTimestamp(older.createdAt) + " · " + HardwareChecks.verdictSummary(app, older) + "]", lines.get(second + 1));
        assertEquals("[" + HardwareChecks.formatTimestamp(newer.createdAt) + " · " + text(R.string.verdict_none) + "]", lines.get(first + 1));
    }

    @Test
    public void openingAReportShowsItsSummaryAndResults() throws Exception {
        ScreenDriver screen = started();
        Report report = save(JobSteps.report(1_700_000_000_000L));
        screen.click(text(R.string.nav_reports));
        // Tapping the device name opens that report.
        screen.click(report.deviceName);
        List<String> lines = screen.lines();
        int title = lines.indexOf(report.deviceName);
        assertTrue(lines.toString(), title >= 0);
        // Under the title, this time without brackets, come the time, the verdict summary and the
        // counts, in that order.
        assertEquals(List.of(HardwareChecks.formatTimestamp(report.createdAt), HardwareChecks.verdictSummary(app, report),
                HardwareChecks.reportCounts(app, report)), lines.subList(title + 1, title + 4));
        int wifi = lines.indexOf(text(TestCategory.WIFI.titleRes));
        int memory = lines.indexOf(text(TestCategory.MEMORY.titleRes));
        // Results follow the title in group order, Wi-Fi before memory, and the 96 MB value
        // appears from the memory row on.
        assertTrue("results in group order: " + lines, wifi > title && memory > wifi);
        assertTrue(lines.subList(memory, lines.size()).stream().anyMatch(line -> line.contains("96 MB")));
        // The share PDF button shows on the report screen.
        assertTrue(shows(screen, text(R.string.share_pdf)));
    }
}
