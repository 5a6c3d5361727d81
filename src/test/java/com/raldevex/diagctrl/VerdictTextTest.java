/* The report texts: verdict and its plurals, the counts line, status labels, the PDF file name, and the PDF's pages. */
package com.raldevex.diagctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HardwareChecks;
import unnamed.TestCategory;
import unnamed.TestGroup;
import unnamed.TestStatus;

@RunWith(RobolectricTestRunner.class)
public class VerdictTextTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every result uses WIFI with no details, with createdAt 0 and an empty device list, so only
     * the statuses change between reports.
     */
    private static Report report(TestStatus... statuses) {
        List<TestResult> results = new ArrayList<>();
        for (TestStatus status : statuses) {
            results.add(new TestResult(TestCategory.WIFI, status));
        }
        return new Report(0L, "Pixel", List.of(), results, null, null, null, null, "1.0");
    }

    @Test
    public void verdictFollowsTheProblemCount() {
        // A report with no results gives verdict_none, which is kept apart from verdict_ok for
        // results without a FAIL.
        assertEquals(context.getString(R.string.verdict_none), HardwareChecks.verdictSummary(context, report()));
        assertEquals(context.getString(R.string.verdict_ok),
                HardwareChecks.verdictSummary(context, report(TestStatus.PASS, TestStatus.SKIPPED, TestStatus.NOT_PRESENT)));
        // These plurals are exact English strings, so the test depends on the default resources
        // and locale.
        assertEquals("1 problem found", HardwareChecks.verdictSummary(context, report(TestStatus.PASS, TestStatus.FAIL)));
        assertEquals("2 problems found", HardwareChecks.verdictSummary(context, report(TestStatus.FAIL, TestStatus.FAIL)));
    }

    @Test
    public void countsLineAndStatusLabels() {
        // One PASS, two FAIL, three SKIPPED and four NOT_PRESENT give each count a different
        // value, so swapped arguments in reportCounts would be caught.
        Report report = report(TestStatus.PASS, TestStatus.FAIL, TestStatus.FAIL, TestStatus.SKIPPED, TestStatus.SKIPPED,
                TestStatus.SKIPPED, TestStatus.NOT_PRESENT, TestStatus.NOT_PRESENT, TestStatus.NOT_PRESENT, TestStatus.NOT_PRESENT);
        assertEquals(context.getString(R.string.report_counts, 1, 2, 3, 4), HardwareChecks.reportCounts(context, report));
        // Indexed by ordinal, so this array must follow TestStatus declaration order: PASS, FAIL,
        // SKIPPED, NOT_PRESENT.
        int[] labels = {R.string.o_pass, R.string.o_fail, R.string.o_skipped, R.string.o_not_present};
        for (TestStatus status : TestStatus.values()) {
            assertEquals(context.getString(labels[status.ordinal()]), HardwareChecks.statusLabel(context, status));
        }
    }

    @Test
    public void fileNameIsCleanedAndCut() {
        // GregorianCalendar months start at 0, so 2 is March; the time is local midday, so the
        // date in the name stays the same in any nearby time zone.
        long createdAt = new GregorianCalendar(2024, 2, 5, 12, 0).getTimeInMillis();
        // The slash turns into a space and the double space into one.
        assertEquals("DiagCtrl - Phone Model X - 2024-03-05.pdf", fileName(createdAt, "Phone/Model  X"));
        // A name that cleans down to nothing drops both the name and its separator, leaving only
        // the prefix and the date.
        assertEquals("DiagCtrl - 2024-03-05.pdf", fileName(createdAt, " /?* "));
        // The input is these 59 letters, a space and three more, 63 characters in all; only the 59
        // letters are kept, with no trailing space.
        String sixty = String.join("", Collections.nCopies(59, "a"));
        assertEquals("DiagCtrl - " + sixty + " - 2024-03-05.pdf", fileName(createdAt, sixty + " bcd"));
    }

    private static String fileName(long createdAt, String deviceName) {
        return HardwareChecks.reportFileName(new Report(createdAt, deviceName, List.of(), List.of(), null, null, null, null, "1.0"));
    }

    /** The head and verdict box, the device rows, the groups in order with results by test order, the untested list; a footer and number on each page. */
    @Test
    public void pdfPagesHoldTheReport() throws Exception {
        // Sixty detail rows make the report long enough to need a second page, which the page
        // count check below relies on.
        List<Detail> bands = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            bands.add(new Detail("Channel " + i, i + " MHz"));
        }
        // The results are listed NFC, WIFI, DISPLAY, but the PDF must show the screen group first
        // and WIFI before NFC, so the order comes from groups and tests, not from this list.
        List<TestResult> results = List.of(new TestResult(TestCategory.NFC, TestStatus.FAIL),
                new TestResult(TestCategory.WIFI, TestStatus.PASS, bands),
                new TestResult(TestCategory.DISPLAY, TestStatus.SKIPPED));
        Report report = new Report(0L, "Pixel Nine", List.of(new Detail("Model", "P9")), results,
                "Acme Repairs", "Ann", "Call us", "Screen scratched", "2.1");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HardwareChecks.writePdf(context, report, out);

        // windows-1252 maps each byte to one character, and the regex can find the drawn strings
        // only if the content streams are written uncompressed.
        String pdf = out.toString(Charset.forName("windows-1252"));
        assertTrue(pdf.startsWith("%PDF-"));
        List<String> texts = new ArrayList<>();
        // Each match is the string operand of a Tj text operator, in the order it appears in the
        // file.
        for (Matcher m = Pattern.compile("\\((.*)\\) Tj").matcher(pdf); m.find(); ) {
            texts.add(m.group(1));
        }
        // assertInOrder matches by prefix, so a line drawn with more text after it, such as a row
        // value, still counts.
        assertInOrder(texts, "Acme Repairs", context.getString(R.string.report_heading), "Pixel Nine",
                HardwareChecks.formatTimestamp(0L) + "  \u00b7  " + context.getString(R.string.report_by, "Ann"),
                "1 problem found", HardwareChecks.reportCounts(context, report), "Screen scratched",
                upper(R.string.report_device), "Model", "P9",
                upper(TestGroup.SCREEN.titleRes), context.getString(R.string.t_display), context.getString(R.string.o_skipped),
                upper(TestGroup.CONNECTIVITY.titleRes), context.getString(R.string.t_wifi), context.getString(R.string.o_pass),
                "    Channel 0", "    Channel 59", context.getString(R.string.t_nfc), context.getString(R.string.o_fail),
                upper(R.string.report_not_tested), context.getString(R.string.t_touch));

        // Counts page objects by their dictionary text; at least two pages are needed so the
        // footers below are checked on more than one page.
        long pages = Pattern.compile("/Type /Page /Parent").matcher(pdf).results().count();
        assertTrue(pages >= 2);
        List<String> footers = new ArrayList<>();
        // Each page must carry the footer line followed by its page number, and pages are expected
        // in order.
        for (int page = 1; page <= pages; page++) {
            footers.add("Call us  \u00b7  " + context.getString(R.string.report_made_with, "2.1"));
            footers.add(String.valueOf(page));
        }
        assertInOrder(texts, footers.toArray(new String[0]));
        // The final drawn text must be the last page's number.
        assertEquals(String.valueOf(pages), texts.get(texts.size() - 1));
    }

    private String upper(int res) {
        return context.getString(res).toUpperCase(Locale.ROOT);
    }

    /**
     * Each expected string takes the first later text that starts with it, and at++ moves past
     * that match, so two equal expectations need two separate occurrences.
     */
    private static void assertInOrder(List<String> texts, String... expected) {
        int at = 0;
        for (String text : expected) {
            while (at < texts.size() && !texts.get(at).startsWith(text)) {
                at++;
            }
            assertTrue(text + " in order in " + texts, at++ < texts.size());
        }
    }
}
