/*
 * Drives the app through its screens and asserts on the visible text lines. Each test opens a
 * category by its title and sometimes presses its start button. It then feeds touches, clicks or
 * keys through ScreenDriver and looks for the pass outcome and its value row.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestCategory;

/** The checks a person judges (display, touch, multi-touch, buttons), each ending in its result. */
@RunWith(RobolectricTestRunner.class)
public class ManualChecksTest {
    private Activity activity;
    private ScreenDriver screen;

    @Before
    public void setUp() throws Exception {
        activity = AppLauncher.start();
        screen = new ScreenDriver(activity);
        screen.settle();
    }

    private void open(TestCategory category, int startRes) {
        // A startRes of 0 means no start button is pressed, as in the buttons test.
        screen.click(text(category.titleRes));
        if (startRes != 0) {
            screen.click(text(startRes));
        }
    }

    private boolean shows(int res) {
        return screen.lines().contains(text(res));
    }

    private boolean showsRow(int labelRes, String value) {
        // A row is matched as the label, a colon and a space, then the value.
        return screen.lines().contains(text(labelRes) + ": " + value);
    }

    @Test
    public void displayColoursTappedThroughThenJudged() {
        open(TestCategory.DISPLAY, R.string.display_start);
        View root = screen.root();
        // Each tap in the centre moves through the display steps; the loop stops at the question
        // or after 20 taps, so a screen that never asks fails the assertion below instead of
        // looping forever.
        for (int taps = 0; taps < 20 && !shows(R.string.ask_display); taps++) {
            screen.touch(root.getWidth() / 2f, root.getHeight() / 2f);
        }
        assertTrue(shows(R.string.ask_display));
        screen.click(text(R.string.display_ok));
        assertTrue(shows(R.string.o_pass));
    }

    @Test
    public void touchingEverySquarePassesByItself() {
        open(TestCategory.TOUCH, R.string.touch_start);
        View root = screen.root();
        // A row of fingertips at a time, over the 10 x 12 squares.
        for (int row = 0; row < 12; row++) {
            // 20 floats hold x and y for 10 fingers, one per column.
            float[] xy = new float[20];
            for (int column = 0; column < 10; column++) {
                // Centre of each square; column 3 on a root 1000 px wide gives 3.5 × 100 = 350.
                xy[2 * column] = (column + 0.5f) * root.getWidth() / 10;
                xy[2 * column + 1] = (row + 0.5f) * root.getHeight() / 12;
            }
            screen.touch(xy);
        }
        // No button is pressed, so the pass comes from full coverage alone.
        assertTrue(shows(R.string.o_pass));
        assertTrue(showsRow(R.string.v_coverage, "100 %"));
    }

    @Test
    public void multiTouchCountsFingersDownTogether() {
        open(TestCategory.MULTITOUCH, R.string.multitouch_start);
        // Three fingers, then two; the most held down together is 3.
        screen.touch(50, 50, 150, 150, 250, 250);
        screen.touch(50, 50, 150, 150);
        screen.click(text(R.string.done));
        screen.click(text(R.string.display_ok));
        assertTrue(shows(R.string.o_pass));
        assertTrue(showsRow(R.string.v_most_fingers, "3"));
    }

    @Test
    public void volumeKeysAreListedThenRecorded() {
        open(TestCategory.BUTTONS, 0);
        String up = text(R.string.key_volume_up);
        String down = text(R.string.key_volume_down);
        screen.key(KeyEvent.KEYCODE_VOLUME_UP);
        List<String> lines = screen.lines();
        // Each key label is followed by its state line, so the line after the up label reads OK
        // and the line after the down label still reads waiting.
        assertEquals(text(R.string.v_ok), lines.get(lines.indexOf(up) + 1));
        assertEquals(text(R.string.waiting), lines.get(lines.indexOf(down) + 1));
        screen.key(KeyEvent.KEYCODE_VOLUME_DOWN);
        screen.click(text(R.string.display_ok));
        assertTrue(shows(R.string.o_pass));
        assertTrue(screen.lines().contains(down + ": " + text(R.string.v_ok)));
        screen.back();
        // Back on the previous screen, the activity no longer consumes volume keys, so dispatch
        // returns false.
        assertFalse("the keys go back to the system", activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
