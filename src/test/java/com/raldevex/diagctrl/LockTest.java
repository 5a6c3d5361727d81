/* The app lock from the settings screen and the lock screen in front of the app started again. */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.text;
import static com.raldevex.diagctrl.host.JobSteps.saved;
import static com.raldevex.diagctrl.host.JobSteps.shows;
import static com.raldevex.diagctrl.host.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raldevex.diagctrl.host.AppLauncher;
import com.raldevex.diagctrl.host.JobSteps;
import com.raldevex.diagctrl.host.ScreenDriver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PinLockManager;
import unnamed.PinResult;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * Six digits; the tests show that five are too few for Set PIN and that eight are accepted on
     * change.
     */
    private static final String PIN = "246810";
    private MainActivity activity;
    private ScreenDriver screen;

    private static PinLockManager lock() {
        // Cast so the tests can read the lock's prefs and cached key directly.
        return (PinLockManager) JobSteps.container().appLock;
    }

    private void start() throws Exception {
        activity = AppLauncher.start();
        screen = new ScreenDriver(activity);
        // settle runs pending work, so the first screen is drawn before any click.
        screen.settle();
    }

    /** Sets or changes the PIN on the settings screen and waits until the lock is on with it. */
    private void setPin(String pin, int button) {
        screen.click(text(R.string.nav_settings));
        screen.type(text(R.string.lock_pin_hint), pin);
        screen.click(text(button));
        // Waits up to 20 s for the stored length to match and the key to be cached, since the lock
        // is not on the moment the button is clicked.
        assertTrue(screen.waitUntil(20_000, () -> lock().getPrefs.getInt("pin_length", 0) == pin.length() && lock().cachedKey != null));
        screen.settle();
    }

    /** The app with a PIN, started again (DiagCtrlApp's container built anew over the same files): the lock screen shows. */
    private void lockedStart() throws Exception {
        start();
        setPin(PIN, R.string.lock_set);
        // restart returns the new activity, which both replaces the field and gets a new driver.
        screen = new ScreenDriver(activity = JobSteps.restart(activity));
        waitFor(screen, text(R.string.lock_title));
        assertFalse(shows(screen, text(R.string.nav_tests)));
    }

    /** The seconds the lock screen's countdown shows, or -1. */
    private int secondsLeft() {
        // Tries every value from 0 to 30 against the formatted countdown text; if the screen shows
        // the text for 27, the loop returns 27.
        for (int seconds = 0; seconds <= 30; seconds++) {
            if (screen.lines().contains(activity.getString(R.string.lock_wait, seconds))) {
                return seconds;
            }
        }
        return -1;
    }

    private void enter(String pin) {
        screen.type(text(R.string.lock_pin_hint), pin);
        // Half a second lets the lock screen act on the typed PIN before the test looks.
        screen.waitMs(500);
    }

    @Test
    public void lockShowsAgainWhenTheAppComesBack() throws Exception {
        ActivityController<MainActivity> app = AppLauncher.launch();
        activity = app.get();
        screen = new ScreenDriver(activity);
        screen.settle();
        setPin(PIN, R.string.lock_set);
        // Pausing, stopping and then restarting the same activity is a trip to the background and
        // back, not a new container.
        app.pause().stop();
        screen.settle();
        app.restart().resume();
        waitFor(screen, text(R.string.lock_forgot));
        assertFalse(shows(screen, text(R.string.nav_tests)));
    }

    @Test
    public void pinIsSetThenChangedWithTheAppStayingOpen() throws Exception {
        start();
        screen.click(text(R.string.nav_settings));
        // The PIN field shows as "{hint: value}", so "{hint: }" means an empty field.
        String field = "{" + text(R.string.lock_pin_hint) + ": ";
        screen.type(text(R.string.lock_pin_hint), "abcdef");
        assertTrue("letters are filtered out", screen.lines().contains(field + "}"));
        screen.type(text(R.string.lock_pin_hint), "12345");
        screen.click(text(R.string.lock_set));
        screen.waitMs(1000);
        // After a second the five digits still sit in the field, so Set PIN did nothing with them.
        assertTrue("five digits leave Set PIN off", screen.lines().contains(field + "12345}"));
        setPin(PIN, R.string.lock_set);
        assertTrue(shows(screen, text(R.string.lock_change)));
        assertTrue(shows(screen, text(R.string.lock_remove)));

        setPin("13579135", R.string.lock_change);
        assertTrue(screen.dump(), shows(screen, text(R.string.lock_change)));
        // verifyPin on the new eight-digit PIN must return Ok, so the change replaced the old PIN.
        assertEquals(PinResult.Ok, lock().verifyPin("13579135"));
    }

    @Test
    public void removedPinLeavesTheAppOpenAtTheNextStart() throws Exception {
        start();
        setPin(PIN, R.string.lock_set);
        screen.click(text(R.string.lock_remove));
        assertTrue(shows(screen, text(R.string.lock_set)));
        // Removing the PIN deletes the wrapped key from prefs, not just the button state.
        assertFalse(lock().getPrefs.contains("pin_wrapped_key"));

        screen = new ScreenDriver(JobSteps.restart(activity));
        waitFor(screen, text(R.string.full_test));
    }

    @Test
    public void rightPinOpensTheApp() throws Exception {
        lockedStart();
        enter(PIN);
        waitFor(screen, text(R.string.full_test));
        assertTrue(shows(screen, text(R.string.nav_tests)));
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        lockedStart();
        enter("111111");
        waitFor(screen, text(R.string.lock_wrong));
        // A wrong PIN also clears the field.
        assertTrue(screen.lines().contains("{" + text(R.string.lock_pin_hint) + ": }"));
        assertFalse(shows(screen, text(R.string.full_test)));
    }

    @Test
    public void fifthWrongPinShowsACountdownThenThePinOpensTheApp() throws Exception {
        lockedStart();
        // Four wrong tries each show the wrong-PIN note; the fifth one starts the wait.
        for (int i = 0; i < 4; i++) {
            enter("111111");
            waitFor(screen, text(R.string.lock_wrong));
        }
        enter("111111");
        assertTrue(screen.waitUntil(20_000, () -> secondsLeft() > 0));
        int first = secondsLeft();
        // The countdown starts near 30 s; the range 28 to 30 allows for the time spent before it
        // is first read.
        assertTrue(first <= 30 && first >= 28);
        // While the countdown runs, the PIN field is not shown.
        assertFalse(screen.lines().contains("{" + text(R.string.lock_pin_hint) + ": }"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        screen.settle();
        // Idling the main looper for 10 s moves the countdown down by 10, with one second of
        // slack.
        assertEquals(first - 10, secondsLeft(), 1);
        // Another first minus 9 seconds brings the total to first plus 1, past the end; for first
        // = 30 that is 10 and then 21.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(first - 9));
        screen.settle();
        assertFalse("the wrong-PIN note goes with the countdown", shows(screen, text(R.string.lock_wrong)));
        enter(PIN);
        waitFor(screen, text(R.string.full_test));
    }

    @Test
    public void forgotPinRemovesThePinAndTheReportsAfterConfirming() throws Exception {
        lockedStart();
        // One saved report, so the forgot flow can be seen to delete it.
        JobSteps.save(JobSteps.report(1_700_000_000_000L));
        screen.click(text(R.string.lock_forgot));
        assertTrue(shows(screen, text(R.string.lock_forgot_confirm)));
        screen.click(text(R.string.cancel));
        assertTrue(shows(screen, text(R.string.lock_forgot)));
        // Cancel keeps both the lock screen and the report.
        assertEquals(1, saved().size());

        screen.click(text(R.string.lock_forgot));
        screen.click(text(R.string.lock_forgot_confirm));
        waitFor(screen, text(R.string.full_test));
        assertFalse(lock().isLockEnabled());
        // The reports may go after the app has opened, so this polls for up to 5 s.
        assertTrue(screen.waitUntil(5_000, () -> saved().isEmpty()));
    }
}
