/* The appearance switches: the pulsing wallpaper and the opaque bottom bar (kept after a restart). */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.JobSteps;
import com.raldevex.diagctrl.host.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Kept so opaqueIslandIsKeptAfterARestart can hand the running activity to JobSteps.restart.
     */
    private MainActivity activity;
    private ScreenDriver screen;

    private void startOnSettings() throws Exception {
        screen = new ScreenDriver(activity = AppLauncher.start());
        screen.settle();
        // The settle comes first so the bottom bar exists before its settings item is clicked.
        screen.click(text(R.string.nav_settings));
    }

    /** The bottom bar: the row that holds the bar's items. */
    private View island() {
        // Walks up two parents from the tests item's label; if the bar's layout gains or loses a
        // wrapping level, the wrong view comes back and color() fails its cast.
        return (View) screen.find(text(R.string.nav_tests)).getParent().getParent();
    }

    /** The screen behind the pages and the bar. */
    private View wallpaper() {
        return (View) island().getParent();
    }

    private static int color(View view) {
        // Reads the solid color of a GradientDrawable background; any other background type throws
        // ClassCastException here.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void pulseWallpaperCyclesTheBackgroundWhileOn() throws Exception {
        startOnSettings();
        int plain = color(wallpaper());
        screen.click(text(R.string.pulse_wallpaper));
        // The dumped lines mark a switch that is on with "[on]".
        assertTrue(screen.lines().contains("[on]"));
        int first = color(wallpaper());
        // The color must already differ from the plain one right after the switch and must change
        // again within a second, which shows it keeps cycling.
        screen.waitMs(1000);
        int later = color(wallpaper());
        assertNotEquals(plain, first);
        assertNotEquals(first, later);

        screen.click(text(R.string.pulse_wallpaper));
        // Half a second after the switch goes off, the wallpaper must be back to its plain color.
        screen.waitMs(500);
        assertEquals(plain, color(wallpaper()));
    }

    @Test
    public void opaqueIslandIsKeptAfterARestart() throws Exception {
        startOnSettings();
        // The bar starts with alpha 0xcc and the switch makes it fully opaque at 0xff.
        assertEquals(0xcc, Color.alpha(color(island())));
        screen.click(text(R.string.island_reduce_transparency));
        assertEquals(0xff, Color.alpha(color(island())));

        screen = new ScreenDriver(JobSteps.restart(activity));
        screen.settle();
        screen.click(text(R.string.nav_settings));
        // The switch's state line comes right after its subtitle, so the subtitle's index plus one
        // must read "[on]" once the saved setting is loaded again.
        assertEquals("[on]", screen.lines().get(screen.lines().indexOf(text(R.string.island_reduce_transparency_subtitle)) + 1));
        assertEquals(0xff, Color.alpha(color(island())));
    }
}
