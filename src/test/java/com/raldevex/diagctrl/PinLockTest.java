/* The app lock's PIN: what a new PIN may be, a wrong PIN, the lockout from the fifth failure and its countdown, expiry, clearAll. */
package com.raldevex.diagctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.KeyStore;
import java.time.Duration;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AndroidKeyStoreProvider;
import unnamed.Controller;
import unnamed.DiagnosticsCoroutine;
import unnamed.PinLockManager;
import unnamed.PinResult;

/**
 * Each test gets a fresh Robolectric application, so the lock starts with no PIN, no failures and
 * no lockout.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    private Controller container;
    private PinLockManager lock;

    @Before
    public void startApp() {
        // Registers the AndroidKeyStore provider in the JVM before the container's lock is used,
        // since the lock keeps its pepper key there.
        AndroidKeyStoreProvider.install();
        container = ((DiagCtrlApp) RuntimeEnvironment.getApplication()).getContainer();
        lock = (PinLockManager) container.appLock;
    }

    /** The settings screen's set-PIN job. */
    private void setPin(String pin) {
        // Calls the job's body directly with Unit as the resumed value, so a refused PIN's
        // exception reaches the test.
        new DiagnosticsCoroutine(container, pin, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void newPinMustBeSixToTwelveDigits() {
        // Five digits, thirteen digits and a letter are each refused.
        for (String refused : new String[]{"12345", "1234567890123", "12345a"}) {
            assertThrows(IllegalArgumentException.class, () -> setPin(refused));
        }
        // A refused PIN leaves nothing behind: no lock and no stored wrapped key.
        assertFalse(lock.isLockEnabled());
        assertFalse(lock.getPrefs.contains("pin_wrapped_key"));

        setPin("123456789012");
        assertTrue(lock.isLockEnabled());
        // Setting a PIN while one is set replaces it, and the new six-digit PIN verifies.
        setPin("123456");
        assertEquals(PinResult.Ok, lock.verifyPin("123456"));
    }

    @Test
    public void pinUseExpiresAfterThreeDaysOrAReboot() {
        setPin("246810");
        assertFalse(lock.isPinExpired());
        // Exactly 72 hours after the PIN was set it is still good, and one millisecond more
        // expires it.
        ShadowSystemClock.advanceBy(Duration.ofHours(72));
        assertFalse(lock.isPinExpired());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(lock.isPinExpired());

        // A correct PIN restarts the period; a raised boot count in Settings.Global marks a reboot
        // and expires it at once.
        assertEquals(PinResult.Ok, lock.verifyPin("246810"));
        assertFalse(lock.isPinExpired());
        android.provider.Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "boot_count", lock.getBootCount() + 1);
        assertTrue(lock.isPinExpired());
    }

    @Test
    public void fifthWrongPinLocksOutUntilTheLockoutRunsDown() {
        setPin("246810");
        // The first four failures are counted without any lockout.
        for (int failure = 1; failure <= 4; failure++) {
            assertEquals(PinResult.Wrong, lock.verifyPin("135790"));
            assertEquals(0L, lock.getLockoutRemaining());
        }
        assertEquals(PinResult.Wrong, lock.verifyPin("135790"));
        // The fifth wrong PIN starts a 30 000 ms lockout. During it even the right PIN is answered
        // LockedOut, and the failure count stays at 5.
        assertEquals(30000L, lock.getLockoutRemaining());
        assertEquals(PinResult.LockedOut, lock.verifyPin("246810"));
        assertEquals(5, lock.getPrefs.getInt("pin_failed", 0));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertEquals(20000L, lock.getLockoutRemaining());
        // Reading the remaining time twice gives the same value, so the countdown follows the
        // clock, not the number of reads.
        assertEquals(20000L, lock.getLockoutRemaining());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        assertEquals(0L, lock.getLockoutRemaining());
        // Once the lockout runs down, its stored remainder is removed.
        assertFalse(lock.getPrefs.contains("lockout_remaining"));

        assertEquals(PinResult.Ok, lock.verifyPin("246810"));
        // The default of -1 makes a missing key fail, so a success must leave the count stored as
        // 0.
        assertEquals(0, lock.getPrefs.getInt("pin_failed", -1));
    }

    @Test
    public void clearAllRemovesThePinAndItsPepper() throws Exception {
        setPin("246810");
        lock.clearAll();
        assertFalse(lock.isLockEnabled());
        // clearAll also drops the in-memory key and deletes the keystore entry, so the old PIN no
        // longer matches.
        assertEquals(null, lock.cachedKey);
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, with null parameters, before its aliases can
        // be queried.
        store.load(null);
        assertFalse(store.containsAlias("diagctrl_lock_pepper"));
        assertEquals(PinResult.Wrong, lock.verifyPin("246810"));
    }
}
