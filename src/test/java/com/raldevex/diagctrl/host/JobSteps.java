/*
 * Steps the job tests share: a report put in place through the app's own repository (as "Save
 * report" leaves one), waiting for a text on the screen, and the app started again over its files.
 */
package com.raldevex.diagctrl.host;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldevex.diagctrl.DiagCtrlApp;
import com.raldevex.diagctrl.MainActivity;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

import unnamed.Controller;
import unnamed.ReportRepository;
import unnamed.TestCategory;
import unnamed.TestStatus;

public final class JobSteps {
    public static Controller container() {
        return ((DiagCtrlApp) RuntimeEnvironment.getApplication()).getContainer();
    }

    /** A report with a passed and a failed check, made by Acme Repairs. */
    public static Report report(long createdAt) {
        return new Report(createdAt, "Pixel Test", List.of(new Detail("RAM", "8 GB")),
                List.of(new TestResult(TestCategory.MEMORY, TestStatus.PASS, List.of(new Detail("RAM checked", "96 MB"))),
                        new TestResult(TestCategory.WIFI, TestStatus.FAIL, List.of(new Detail("Bands", "2.4 GHz")))),
                "Acme Repairs", "Jo Tester", "acme.example", "screen cracked", "1.0");
    }

    public static Report save(Report report) throws InterruptedException {
        ReportRepository repository = (ReportRepository) container().reports;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.save(report, done));
    }

    @SuppressWarnings("unchecked")
    public static List<Report> saved() {
        return (List<Report>) ((ReportRepository) container().reports).getReports().getValue();
    }

    /** Whether the screen shows text, plain or clickable. */
    public static boolean shows(ScreenDriver screen, String text) {
        List<String> lines = screen.lines();
        return lines.contains(text) || lines.contains("[" + text + "]");
    }

    public static void waitFor(ScreenDriver screen, String text) {
        assertTrue("\"" + text + "\" shows:\n" + screen.dump(), screen.waitUntil(20_000, () -> shows(screen, text)));
    }

    /**
     * The app started again as a new process would: DiagCtrlApp.onCreate builds its container anew
     * over the same files (settings, reports, the lock's preferences), then a new MainActivity starts.
     */
    public static MainActivity restart(Activity old) throws Exception {
        old.finish();
        ((DiagCtrlApp) RuntimeEnvironment.getApplication()).onCreate();
        return AppLauncher.start();
    }
}
