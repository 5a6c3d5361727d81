/* A saved report shared as PDF, saved as PDF to a file the person picks, shared as text. */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.JobSteps;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.HardwareChecks;
import unnamed.TestCategory;

/**
 * Each test opens a saved report's screen, presses one export button and checks what the app sends
 * out, through the shadow activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportExportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private ScreenDriver screen;
    private Report report;

    /** The report screen of a saved report. */
    @Before
    public void openReport() throws Exception {
        activity = AppLauncher.start();
        screen = new ScreenDriver(activity);
        screen.settle();
        // The report is saved after the app is up, and the reports tab then lists it.
        report = JobSteps.save(JobSteps.report(1_700_000_000_000L));
        screen.click(text(R.string.nav_reports));
        screen.click(report.deviceName);
    }

    /** The chooser the app started, once its background work has posted it. */
    private Intent sent() {
        ShadowActivity shadow = shadowOf(activity);
        // The chooser is started from background work, so the test waits for it, up to 20 000,
        // instead of reading it at once.
        assertTrue(screen.waitUntil(20_000, () -> shadow.peekNextStartedActivity() != null));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; this typed getParcelableExtra
        // needs API 33 or later.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /** The PDF as the host's PdfDocument writes it: one (text) Tj per drawn line; the results, then the checks not run. */
    private void assertReportPdf(String pdf) {
        assertTrue(pdf.startsWith("%PDF-"));
        // The page tree lists two page objects, so the report spans two pages.
        assertTrue(pdf, pdf.contains("/Type /Pages /Kids [4 0 R 6 0 R ] /Count 2"));
        for (String line : new String[] {report.header, report.deviceName, text(TestCategory.WIFI.titleRes), "96 MB"}) {
            // A line counts as drawn if it opens or closes a drawn string, since the string may
            // carry more text on its other side.
            assertTrue(line + " is in the PDF", pdf.contains("(" + line) || pdf.contains(line + ")"));
        }
    }

    @Test
    public void sharePdfOffersTheReportAsAPdfFile() throws Exception {
        screen.click(text(R.string.share_pdf));
        Intent send = sent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The PDF is shared as a content URI and read back through the resolver; ISO-8859-1 keeps
        // each byte as one char for the text checks.
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertReportPdf(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    public void savePdfWritesThePdfIntoThePickedFile() throws Exception {
        screen.click(text(R.string.save_pdf));
        // Save PDF asks to create a document typed as PDF and titled with the report's file name.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());
        assertEquals(HardwareChecks.reportFileName(report), picker.intent.getStringExtra(Intent.EXTRA_TITLE));

        File picked = new File(app.getFilesDir(), "picked.pdf");
        Files.write(picked.toPath(), new byte[20_000]); // an earlier, longer document in the picked file
        // Returning the picked file's URI as an OK result makes the app write the PDF into it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The file must shrink below 20 000 bytes and end with the PDF end marker. This shows the
        // old contents were replaced, not written over from the start with their tail left behind.
        assertTrue(screen.waitUntil(20_000, () -> picked.length() < 20_000 && new String(readBytes(picked), StandardCharsets.ISO_8859_1).endsWith("%%EOF\n")));
        assertReportPdf(new String(readBytes(picked), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void shareTextSendsTheReportAsPlainText() {
        screen.click(text(R.string.share_text));
        Intent send = sent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is the device name; the body opens with the header and device name lines and
        // ends with the footer note and a newline.
        assertEquals(report.deviceName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(report.header + "\n" + report.deviceName + "\n"));
        assertTrue(body, body.contains(app.getString(R.string.report_by, report.testerName)));
        assertTrue(body, body.contains(report.notes) && body.endsWith(report.footerNote + "\n"));
        assertTrue(body, body.contains(HardwareChecks.verdictSummary(app, report)));
        assertTrue(body, body.contains(text(TestCategory.MEMORY.titleRes)) && body.contains("96 MB"));
    }

    /**
     * Gives an empty array on a read error, so the wait's lambda, which cannot throw checked
     * exceptions, just keeps waiting.
     */
    private static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }
}
