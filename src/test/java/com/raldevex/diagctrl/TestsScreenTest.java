/*
 * Checks the list the app opens on. Every TestGroup header must appear in declaration order. Each
 * test's bracketed title must sit below its own group's header and above any later header, with
 * its bracketed description on the next line. After CELLULAR is opened, run until the not-present
 * label shows, and left with back, its row must show that label as its latest result.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestCategory;
import unnamed.TestGroup;

/** The app opens on the tests, grouped, each row with its latest result. */
@RunWith(RobolectricTestRunner.class)
public class TestsScreenTest {

    @Test
    public void testsAreGroupedAndShowTheirLatestResult() throws Exception {
        ScreenDriver screen = new ScreenDriver(AppLauncher.start());
        screen.settle();
        List<String> lines = screen.lines();
        int previous = -1;
        for (TestGroup group : TestGroup.values()) {
            // indexOf gives -1 for a missing header, so the first header is still checked against
            // previous = -1 and a later one missing fails the order test.
            int header = lines.indexOf(text(group.titleRes));
            assertTrue(group + " follows the group before it", header > previous);
            previous = header;
        }
        for (TestCategory category : TestCategory.values()) {
            int row = lines.indexOf("[" + text(category.titleRes) + "]");
            int header = lines.indexOf(text(category.group.titleRes));
            assertTrue(category + " sits under its group", row > header);
            for (TestGroup other : TestGroup.values()) {
                int next = lines.indexOf(text(other.titleRes));
                // A header at or above this group's own (next <= header) is ignored; any header
                // after it must come below the row.
                assertTrue(category + " comes before the next group", next <= header || row < next);
            }
            assertEquals("[" + text(category.descriptionRes) + "]", lines.get(row + 1));
        }

        screen.click(text(TestCategory.CELLULAR.titleRes));
        assertTrue(screen.waitUntil(10_000, () -> screen.lines().contains(text(R.string.o_not_present))));
        screen.back();
        lines = screen.lines();
        int row = lines.indexOf("[" + text(TestCategory.CELLULAR.titleRes) + "]");
        // The row reads title, description, latest result, so the result label sits two lines
        // below the title.
        assertEquals("[" + text(R.string.o_not_present) + "]", lines.get(row + 2));
    }
}
