/* The You screen edits the business, technician and contact names and deletes all reports. */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static com.raldevex.diagctrl.host.JobSteps.saved;
import static com.raldevex.diagctrl.host.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.JobSteps;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YouScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FIELDS and NAMES are parallel arrays: the name at each index is typed into the field at the
     * same index.
     */
    private static final int[] FIELDS = {R.string.business, R.string.technician, R.string.contact};
    private static final String[] NAMES = {"Acme Repairs", "Jo Tester", "help@acme.example"};

    private static void assertNamesShown(ScreenDriver screen) {
        List<String> lines = screen.lines();
        for (int i = 0; i < FIELDS.length; i++) {
            // A card's label line is followed by its value line, so the value sits at card + 1.
            int card = lines.indexOf("[" + text(FIELDS[i]) + "]");
            assertEquals(lines.toString(), "[" + NAMES[i] + "]", lines.get(card + 1));
        }
    }

    @Test
    public void eachNameIsEditedInItsDialogAndKeptAfterARestart() throws Exception {
        MainActivity activity = AppLauncher.start();
        ScreenDriver screen = new ScreenDriver(activity);
        screen.settle();
        screen.click(text(R.string.nav_you));
        // Before any edit, all three cards show not_set.
        assertEquals(3, screen.lines().stream().filter(("[" + text(R.string.not_set) + "]")::equals).count());
        for (int i = 0; i < FIELDS.length; i++) {
            screen.click(text(FIELDS[i]));
            // The dialog's text box is found by the same label as the card that opened it.
            screen.type(text(FIELDS[i]), NAMES[i]);
            screen.click(text(R.string.done));
            // Waits for the name to show before the next field, so each edit is finished before
            // another dialog opens.
            waitFor(screen, NAMES[i]);
        }
        assertNamesShown(screen);

        // After the restart the names can only come back from what was saved, so this checks that
        // they persist.
        screen = new ScreenDriver(JobSteps.restart(activity));
        waitFor(screen, text(R.string.nav_you));
        screen.click(text(R.string.nav_you));
        assertNamesShown(screen);
    }

    @Test
    public void deleteAllReportsAsksFirst() throws Exception {
        ScreenDriver screen = new ScreenDriver(AppLauncher.start());
        screen.settle();
        // Two reports with different timestamps are saved directly, without the screen, so the You
        // screen must pick up the stored count.
        JobSteps.save(JobSteps.report(1_700_000_000_000L));
        JobSteps.save(JobSteps.report(1_700_000_500_000L));
        screen.click(text(R.string.nav_you));
        // The plural for two is the exact count line the screen must show.
        String two = app.getResources().getQuantityString(R.plurals.report_count, 2, 2);
        waitFor(screen, two);

        screen.click(text(R.string.delete_all_reports));
        // The confirmation repeats both the action label and the count, so both must appear on
        // screen.
        assertTrue(screen.lines().contains(text(R.string.delete_all_reports)));
        assertTrue(screen.lines().contains(two));
        screen.click(text(R.string.cancel));
        // Cancel must leave both saved reports in place.
        assertEquals(2, saved().size());

        screen.click(text(R.string.delete_all_reports));
        // The first click opens the confirmation, and the second lands on its button with the same
        // label.
        screen.click(text(R.string.delete_all_reports));
        waitFor(screen, app.getResources().getQuantityString(R.plurals.report_count, 0, 0));
        assertTrue(saved().isEmpty());
        // Deleting everything must remove reports.json itself, not just leave it empty.
        assertFalse(new File(app.getFilesDir(), "reports.json").exists());
    }
}
