/* "Share as text": sends the report as plain text to another app. */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The body text is built anew on each click and sent with the device name as subject. Results are
 * listed in test order, each followed by its indented detail rows.
 */
public final class ShareTextLambda implements Function0<Object>, id0 {
    private final Context context;
    private final Report report;

    public ShareTextLambda(Context context, Report report) {
        this.context = context;
        this.report = report;
    }

    /**
     * As the PDF: business, device, time, tester, verdict, counts and notes, then each result with its
     * status and detail rows, in report order, and the contact line last; empty names are left out.
     */
    String text() {
        StringBuilder text = new StringBuilder();
        // Header, tester, notes and footer note are each left out when null or blank. The device
        // name, timestamp, verdict and counts are always written.
        if (isSet(report.header)) text.append(report.header).append('\n');
        text.append(report.deviceName).append('\n')
                .append(HardwareChecks.formatTimestamp(report.createdAt)).append('\n');
        if (isSet(report.testerName)) text.append(context.getString(R.string.report_by, report.testerName)).append('\n');
        text.append(HardwareChecks.verdictSummary(context, report)).append('\n')
                .append(HardwareChecks.reportCounts(context, report)).append('\n');
        if (isSet(report.notes)) text.append(report.notes).append('\n');
        // The sort runs on a copy, so report.results keeps its own order. Results are ordered by
        // their test's enum ordinal, and List.sort is stable, so results of the same test stay in
        // their report order.
        List<TestResult> results = new ArrayList<>(report.results);
        results.sort(Comparator.comparingInt(result -> result.test.ordinal()));
        for (TestResult result : results) {
            // Each result opens with a blank line, then its title, ": " and status label. For
            // example, a result whose test title is "Battery" reads "Battery: " followed by its
            // status label.
            text.append('\n').append(context.getString(result.test.titleRes)).append(": ")
                    .append(HardwareChecks.statusLabel(context, result.status)).append('\n');
            for (Detail detail : result.details) {
                // Detail rows are indented by four spaces as "label: value", one per line, in the
                // result's detail order.
                text.append("    ").append(detail.label).append(": ").append(detail.value).append('\n');
            }
        }
        // A blank line separates the footer note from the last result.
        if (isSet(report.footerNote)) text.append('\n').append(report.footerNote).append('\n');
        return text.toString();
    }

    private static boolean isSet(String value) {
        // isBlank treats whitespace-only text as unset, so a name of "  " is skipped like an empty
        // one.
        return value != null && !value.isBlank();
    }

    @Override
    public Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, report.deviceName)
                .putExtra(Intent.EXTRA_TEXT, text());
        context.startActivity(Intent.createChooser(send, null));
        return kotlin.Unit.INSTANCE;
    }
}
