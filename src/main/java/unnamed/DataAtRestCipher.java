/*
 * Encrypts and decrypts byte blobs with AES-GCM using one Android Keystore key under a fixed
 * alias. The key is cached in DataAtRestKeys.keys with double-checked locking on
 * DataAtRestKeys.INSTANCE. encrypt creates the key when it is missing, but decrypt only loads an
 * existing one and fails without it. The blob format is the ASCII header, then the 12-byte IV,
 * then the GCM output.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public final class DataAtRestCipher {
    private static final DataAtRestCipherCompanion Companion = new DataAtRestCipherCompanion();
    // Prefix of every encrypted blob: header, then a 12-byte IV, then the ciphertext
    public static final byte[] HEADER;

    static {
        // decrypt compares a blob's first bytes against exactly these encoded bytes, so changing
        // the text or its charset makes earlier blobs unreadable.
        byte[] bytes = "DIAGCTRL-KEY1".getBytes(Charsets.UTF_8);
        HEADER = bytes;
    }

    public final byte[] decrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] header = HEADER;
        int offset = header.length + 12;
        // The check is strictly greater than, so a blob with only a header and IV and nothing
        // after them is rejected.
        if (data.length > offset) {
            int length = header.length;
            xx0.s(length, data.length);
            byte[] prefix = Arrays.copyOfRange(data, 0, length);
            if (Arrays.equals(prefix, header)) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                DataAtRestKeys lock = DataAtRestKeys.INSTANCE;
                ConcurrentHashMap keys = DataAtRestKeys.keys;
                SecretKey secretKey = (SecretKey) keys.get("diagctrl_data_at_rest");
                // The first lookup takes no lock. The second, made under the lock, stops two
                // threads from both loading from the keystore.
                if (secretKey == null) {
                    synchronized (lock) {
                        secretKey = (SecretKey) keys.get("diagctrl_data_at_rest");
                        if (secretKey == null) {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            Key key = keyStore.getKey("diagctrl_data_at_rest", null);
                            secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                            if (secretKey != null) {
                                keys.put("diagctrl_data_at_rest", secretKey);
                            }
                        }
                    }
                }
                if (secretKey == null) {
                    IllegalStateChecks.fail("the Keystore key is gone");
                    return null;
                }
                // Mode 2 is Cipher.DECRYPT_MODE. The tag is 128 bits, and the IV is the 12 bytes
                // just after the header.
                cipher.init(2, secretKey, new GCMParameterSpec(128, data, header.length, 12));
                // Everything after header and IV is the ciphertext with its tag appended, so a
                // changed byte makes doFinal fail.
                byte[] plain = cipher.doFinal(data, offset, data.length - offset);
                return plain;
            }
        }
        IllegalStateChecks.fail("not a key file");
        return null;
    }

    public final byte[] encrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        DataAtRestKeys lock = DataAtRestKeys.INSTANCE;
        ConcurrentHashMap keys = DataAtRestKeys.keys;
        SecretKey secretKey = (SecretKey) keys.get("diagctrl_data_at_rest");
        if (secretKey == null) {
            synchronized (lock) {
                secretKey = (SecretKey) keys.get("diagctrl_data_at_rest");
                if (secretKey == null) {
                    // Only this path creates a key; decrypt never does.
                    secretKey = DataAtRestKeys.createKey();
                    keys.put("diagctrl_data_at_rest", secretKey);
                }
            }
        }
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is supplied, so the provider picks one, which is
        // read back just after.
        cipher.init(1, secretKey);
        byte[] iv = cipher.getIV();
        // decrypt assumes a fixed 12-byte IV offset, so any other length would give blobs it
        // cannot parse.
        if (iv == null || iv.length != 12) {
            IllegalStateChecks.fail("unexpected IV");
            return null;
        }
        byte[] prefix = ArraysKt.plus(HEADER, iv);
        byte[] encrypted = cipher.doFinal(data);
        // The result is the header, the IV and the ciphertext joined in the order decrypt reads
        // them back.
        return ArraysKt.plus(prefix, encrypted);
    }
}
