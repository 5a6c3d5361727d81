/* The device screen, and moving between the main screens with the bottom bar and back. */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static com.raldevex.diagctrl.host.JobSteps.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Environment;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.Delay;
import unnamed.TestCategory;

/**
 * Runs under Robolectric, so Build values, system services and storage stats come from its
 * shadows, and the test can set them before the screen reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void deviceScreenShowsThisDevice() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 7_700_000_000L; // what a phone sold with 8 GB reports
        // Sets the memory info that the activity manager's shadow returns, before the app starts
        // and reads it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        MainActivity activity = AppLauncher.start();
        ScreenDriver screen = new ScreenDriver(activity);
        screen.settle();
        screen.click(text(R.string.nav_device));
        List<String> lines = screen.lines();
        assertTrue(lines.toString(), lines.contains(Build.MANUFACTURER + " " + Build.MODEL));
        assertTrue(lines.toString(), lines.contains(text(R.string.d_display) + ": " + Delay.displaySize(activity)));
        // The reported 7.7 billion bytes shows as 8 GB, rounded up to a whole size, not as 7.7.
        assertTrue(lines.toString(), lines.contains(text(R.string.d_ram) + ": 8 GB"));
        // Until stats are registered for the data directory, the shadow gives none, and the screen
        // leaves the storage row out.
        assertTrue("the host's storage can't be read: no row", lines.stream().noneMatch(line -> line.startsWith(text(R.string.d_storage) + ": ")));
        // The shadow's blocks are 4096 bytes, so 50 000 available blocks are 204.8 MB and 100 000
        // blocks in all are 409.6 MB, both in decimal megabytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        // Leaving the device screen and opening it again makes it read storage again; stats
        // registered after its first showing would not appear otherwise.
        screen.click(text(R.string.nav_tests));
        screen.click(text(R.string.nav_device));
        assertTrue(screen.dump(), screen.lines().contains(text(R.string.d_storage) + ": 204.8 MB / 409.6 MB"));
    }

    @Test
    public void bottomBarOpensEachMainScreenAndBackLeavesFromIt() throws Exception {
        MainActivity activity = AppLauncher.start();
        ScreenDriver screen = new ScreenDriver(activity);
        screen.settle();
        // A category card opens that check's own screen, which hides the quick-check button; back
        // returns to the tests screen.
        screen.click(text(TestCategory.CELLULAR.titleRes));
        assertFalse(shows(screen, text(R.string.full_test)));
        screen.back();
        assertTrue(shows(screen, text(R.string.full_test)));

        screen.click(text(R.string.nav_device));
        assertTrue(shows(screen, Build.MANUFACTURER + " " + Build.MODEL));
        screen.click(text(R.string.nav_settings));
        assertTrue(shows(screen, text(R.string.lock_title)));
        screen.click(text(R.string.nav_you));
        assertTrue(shows(screen, text(R.string.business)));
        // Each tab replaces the previous screen's content, so the settings title is gone on the
        // You screen.
        assertFalse(shows(screen, text(R.string.lock_title)));
        screen.click(text(R.string.nav_tests));
        assertTrue(shows(screen, text(R.string.full_test)));
        assertFalse(activity.isFinishing());

        // Back from a main screen other than tests finishes the activity.
        screen.click(text(R.string.nav_you));
        screen.back();
        assertTrue(activity.isFinishing());
    }
}
