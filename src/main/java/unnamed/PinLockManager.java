/*
 * Guards a caller's encryption key with a PIN, adding lockout and expiry. storePin derives an AES
 * key from the PIN using PBKDF2 and a keystore HMAC pepper, encrypts the key with AES-GCM, and
 * saves the salt and the IV-prefixed ciphertext in SharedPreferences. verifyPin repeats the
 * derivation and decryption and caches the recovered key in cachedKey. Failure counts, lockout and
 * last PIN use live in the same preferences, tied to the boot count and elapsedRealtime so that
 * wall-clock changes do not affect them. context, getPrefs, lockState, biometricState and random
 * must be set before any call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result.Failure;

public final class PinLockManager {
    public static final Companion Companion = new Companion();
    public static final class Companion { }

    /**
     * verifyPin re-derives with the current value and no count is stored, so changing this makes
     * every stored PIN unverifiable.
     */
    private static final int PBKDF2_ITERATIONS = 600000;
    /**
     * The number of failures before a lockout starts, and also the step after which the lockout
     * doubles.
     */
    private static final int BACKOFF_THRESHOLD = 5;

    public Context context;

    public SharedPreferences getPrefs;
    /**
     * Holds the key recovered by a successful verifyPin. It is volatile so other threads see the
     * latest reference, and clearCachedKey zeroes it in place.
     */
    public volatile byte[] cachedKey;
    public MutableState lockState;
    public MutableState biometricState;
    public SecureRandom random;

    /**
     * Removes a keystore entry and swallows any failure, so callers cannot tell whether deletion
     * happened.
     */
    public static void deleteKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        } catch (Throwable ignored) {
            ResultUtils.failure(ignored);
        }
    }

    /**
     * Generates the HMAC-SHA256 pepper under a fixed alias. When StrongBox is requested on a
     * device that cannot provide it, generation throws; deriveKey catches this and retries without
     * StrongBox.
     */
    public static final SecretKey createPepperKey(PinLockManager manager, boolean strongBox) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore");
        keyGen.init(
                new KeyGenParameterSpec.Builder(
                        "diagctrl_lock_pepper",
                        KeyProperties.PURPOSE_SIGN
                )
                        .setIsStrongBoxBacked(strongBox)
                        .build()
        );
        SecretKey generated = keyGen.generateKey();
        ((SecretKey) generated).getClass();
        return (SecretKey) generated;
    }

    /**
     * Reads the global boot count and returns -1 if the lookup throws, so all comparisons then
     * treat the device as one boot session.
     */
    public final int getBootCount() {
        Object bootCount;
        try {
            bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count");
        } catch (Throwable ignored) {
            bootCount = ResultUtils.failure(ignored);
        }
        Integer defaultValue = -1;
        if (bootCount instanceof Failure) {
            bootCount = defaultValue;
        }
        return (int) (Integer) bootCount;
    }

    /**
     * The bytes are zeroed before the reference is dropped, so any other holder of the same array
     * sees them wiped.
     */
    public final void clearCachedKey() {
        byte[] data = this.cachedKey;
        if (data != null) {
            Arrays.fill(data, 0, data.length, (byte) 0);
        }
        this.cachedKey = null;
    }

    // PBKDF2 output is peppered with an HMAC key that never leaves the Android keystore.
    public final byte[] deriveKey(String pin, byte[] salt) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, InvalidKeySpecException {
        // The PIN is stretched to 256 bits, and the HMAC below also yields 32 bytes, which
        // storePin and verifyPin use directly as an AES-256 key.
        PBEKeySpec spec = new PBEKeySpec(
                Objects.requireNonNull(pin.toCharArray()),
                salt,
                PBKDF2_ITERATIONS,
                256
        );
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        SecretKey generatedSecret = factory.generateSecret(spec);
        generatedSecret.getClass();
        byte[] pbkdf2Bytes = generatedSecret.getEncoded();
        // The PIN characters in the spec are cleared once the PBKDF2 bytes exist; those
        // intermediate bytes are zeroed after the HMAC.
        spec.clearPassword();
        Mac hmac = Mac.getInstance("HmacSHA256");
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key storedKey = keyStore.getKey("diagctrl_lock_pepper", null);
        SecretKey pepperKey = null;
        if (storedKey instanceof SecretKey) {
            pepperKey = (SecretKey) storedKey;
        }
        // The pepper is created on first use. StrongBox is tried when the device advertises it,
        // and a failed StrongBox attempt falls back to a regular keystore key. Losing the pepper
        // makes every stored wrapped key undecryptable.
        if (pepperKey == null) {
            PackageManager pm = context.getPackageManager();
            if (pm.hasSystemFeature("android.hardware.strongbox_keystore")) {
                Object it;
                try {
                    it = createPepperKey(this, true);
                } catch (Throwable ignored) {
                    it = ResultUtils.failure(ignored);
                }
                if (ResultChecks.exceptionOrNull(it) != null) {
                    it = createPepperKey(this, false);
                }
                pepperKey = (SecretKey) it;
            } else {
                pepperKey = createPepperKey(this, false);
            }
        }
        hmac.init(pepperKey);
        byte[] hmacResult = hmac.doFinal(pbkdf2Bytes);
        hmacResult.getClass();
        Arrays.fill(pbkdf2Bytes, 0, pbkdf2Bytes.length, (byte) 0);
        return hmacResult;
    }

    /**
     * The pepper is deleted together with all preferences, since a wrapped key left without its
     * pepper could never be decrypted. isLockEnabled and isBiometricUnlocked then both report
     * false.
     */
    public final void clearAll() {
        clearCachedKey();
        deleteKey("diagctrl_lock_biometric");
        deleteKey("diagctrl_lock_pepper");
        this.getPrefs.edit().clear().commit();
        this.lockState.setValue(Boolean.FALSE);
        this.biometricState.setValue(Boolean.FALSE);
    }

    /**
     * Removes only the biometric path; the PIN-wrapped key and the lock state stay as they are.
     */
    public final void clearBiometric() {
        deleteKey("diagctrl_lock_biometric");
        this.getPrefs.edit().remove("bio_wrapped_key").commit();
        this.biometricState.setValue(Boolean.FALSE);
    }

    /**
     * Biometric unlock counts only while the lock itself is enabled, so a leftover biometric flag
     * is ignored once the lock is off.
     */
    public final boolean isBiometricUnlocked() {
        return isLockEnabled() && ((Boolean) this.biometricState.getValue());
    }

    public final boolean isLockEnabled() {
        return ((Boolean) this.lockState.getValue());
    }

    // Time only counts down while the device stays in the same boot session.
    public final long getLockoutRemaining() {
        SharedPreferences prefs = this.getPrefs;
        long remaining = prefs.getLong("lockout_remaining", 0L);
        if (remaining <= 0L) {
            return 0L;
        }
        // Elapsed time is subtracted only within the same boot and when elapsed time has not gone
        // backwards; otherwise the full stored remainder carries over. For example, remaining
        // 60000 and base 1000 with now 21000 in the same boot gives 40000, saved with base 21000.
        long nowElapsed = SystemClock.elapsedRealtime();
        long baseElapsed = prefs.getLong("lockout_base_elapsed", nowElapsed);
        int bootCount = prefs.getInt("lockout_boot", -1);
        int currentBootCount = getBootCount();
        if (bootCount == currentBootCount && nowElapsed >= baseElapsed) {
            remaining -= nowElapsed - baseElapsed;
            if (remaining < 0) {
                remaining = 0;
            }
        }
        // Rebasing to now on every call stops repeated calls from subtracting the same interval
        // twice. At zero, all three keys are removed.
        SharedPreferences.Editor editor = prefs.edit();
        if (remaining <= 0L) {
            editor.remove("lockout_remaining").remove("lockout_base_elapsed").remove("lockout_boot");
        } else {
            editor.putLong("lockout_remaining", remaining)
                    .putLong("lockout_base_elapsed", nowElapsed)
                    .putInt("lockout_boot", getBootCount());
        }
        editor.apply();
        return remaining;
    }

    /**
     * Saves the pair of elapsed time and boot count that isPinExpired compares against.
     */
    public final void recordPinUse() {
        this.getPrefs.edit().putLong("pin_used_elapsed", SystemClock.elapsedRealtime())
                .putInt("pin_used_boot", getBootCount()).apply();
    }

    // Expired after a reboot, a clock anomaly or three days without PIN use.
    public final boolean isPinExpired() {
        SharedPreferences prefs = this.getPrefs;
        long used = prefs.getLong("pin_used_elapsed", -1L);
        long now = SystemClock.elapsedRealtime();
        // The defaults -1 and -2 make a never-used PIN count as expired even when getBootCount
        // falls back to -1. 259200000 ms is 72 hours.
        boolean expired = used < 0L ||
                prefs.getInt("pin_used_boot", -2) != getBootCount() ||
                now < used ||
                now - used > 259200000L;
        return expired;
    }

    /**
     * Any exception, checked or not, propagates through sneakyThrow, and nothing is saved unless
     * encryption succeeds. For example, a 4-digit PIN stores a 16-byte salt, a blob of 12 IV bytes
     * plus the key length plus 16 tag bytes, and pin_length 4.
     */
    public final void storePin(String pin, byte[] encryptionKey) {
        try {
            byte[] salt = new byte[16];
            this.random.nextBytes(salt);

            byte[] derived = deriveKey(pin, salt);

            byte[] iv = new byte[12];
            this.random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derived, "AES"), new GCMParameterSpec(128, iv));

            byte[] encryptedKeyBytes = cipher.doFinal(encryptionKey);
            encryptedKeyBytes.getClass();

            // Stored as IV followed by ciphertext.
            byte[] ivPlusCiphertext = ListUtils.concat(iv, encryptedKeyBytes);
            // The salt stays in preferences because verifyPin needs it to derive the same key
            // again.
            Arrays.fill(derived, 0, derived.length, (byte) 0);

            this.getPrefs.edit().putString("pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                    .putString("pin_wrapped_key", Base64.encodeToString(ivPlusCiphertext, Base64.NO_WRAP))
                    .putInt("pin_length", pin.length())
                    .commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A locked-out caller returns at once without raising the counter. Every other attempt is
     * counted before the slow derivation runs.
     */
    public final PinResult verifyPin(String pin) {
        final PinResult pinResult;
        pin.getClass();

        long remainingLockout = getLockoutRemaining();
        if (remainingLockout > 0L) {
            pinResult = PinResult.LockedOut;
            return pinResult;
        }

        // The raised count is committed before the PIN is checked, so killing the process
        // mid-check still leaves the attempt counted.
        int failedAttempts = this.getPrefs.getInt("pin_failed", 0);
        int newFailedCount = failedAttempts + 1;
        this.getPrefs.edit().putInt("pin_failed", newFailedCount).commit();

        String saltBase64 = this.getPrefs.getString("pin_salt", null);
        // A missing salt or wrapped key means no PIN is stored. This reports Wrong and keeps the
        // raised counter.
        if (saltBase64 == null) {
            pinResult = PinResult.Wrong;
            return pinResult;
        }
        byte[] storedSalt = Base64.decode(saltBase64, Base64.NO_WRAP);
        storedSalt.getClass();

        String wrappedKeyBase64 = this.getPrefs.getString("pin_wrapped_key", null);
        if (wrappedKeyBase64 == null) {
            pinResult = PinResult.Wrong;
            return pinResult;
        }
        byte[] wrappedKeyBytes = Base64.decode(wrappedKeyBase64, Base64.NO_WRAP);
        wrappedKeyBytes.getClass();

        Object deriveResult;
        try {
            deriveResult = deriveKey(pin, storedSalt);
        } catch (Throwable ignored) {
            deriveResult = ResultUtils.failure(ignored);
        }
        byte[] derivedKey = (deriveResult instanceof Failure) ? null : (byte[]) deriveResult;
        byte[] derived = derivedKey;

        if (derived == null) {
            pinResult = PinResult.Wrong;
            return pinResult;
        }

        Object decryptedResult;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes of the blob are the IV, and the rest is ciphertext plus GCM tag.
            // A wrong PIN derives a different key, so the tag check throws and the result becomes
            // null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derived, "AES"), new GCMParameterSpec(128, wrappedKeyBytes, 0, 12));
            decryptedResult = cipher.doFinal(wrappedKeyBytes, 12, wrappedKeyBytes.length - 12);
            decryptedResult.getClass();
        } catch (Throwable ignored) {
            decryptedResult = ResultUtils.failure(ignored);
        }
        byte[] decryptedKey = (decryptedResult instanceof Failure) ? null : (byte[]) decryptedResult;

        Arrays.fill(derived, 0, derived.length, (byte) 0);

        if (decryptedKey != null) {
            this.getPrefs.edit().putInt("pin_failed", 0).commit();
            // Recording the use restarts the three-day expiry window.
            this.cachedKey = decryptedKey;
            recordPinUse();
            pinResult = PinResult.Ok;
            return pinResult;
        }

        // Exponential backoff from 30 s, capped at 15 minutes.
        if (newFailedCount >= BACKOFF_THRESHOLD) {
            // For example, the 5th failure gives level 0 and 30 s, the 10th gives 60 s, and the
            // 25th gives 480 s. From the 30th on, 30000 shifted by 5 is 960000, which is cut to
            // 900000. Failures 1 to 4 lock nothing.
            int level = ((newFailedCount - BACKOFF_THRESHOLD) / BACKOFF_THRESHOLD);
            long duration = 30000L << Math.min(level, 5);
            if (duration > 900000L) {
                duration = 900000L;
            }
            this.getPrefs.edit().putLong("lockout_remaining", duration)
                    .putLong("lockout_base_elapsed", SystemClock.elapsedRealtime())
                    .putInt("lockout_boot", getBootCount())
                    .commit();
        }
        pinResult = PinResult.Wrong;
        return pinResult;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception escapes unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
