/* The AndroidKeyStore AES key that wraps data.key, and DataAtRestCipher's in-memory cache of it. */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Holds no instance state; INSTANCE is its only object, made through the private constructor.
 */
public final class DataAtRestKeys {
    public static final DataAtRestKeys INSTANCE = new DataAtRestKeys();
    /**
     * A ConcurrentHashMap, so callers on any thread can read and fill the cache without extra
     * locking.
     */
    public static final ConcurrentHashMap keys = new ConcurrentHashMap();
    private static final String ALIAS = "diagctrl_data_at_rest";

    private DataAtRestKeys() {
    }

    /** The existing keystore entry, or a new one; an existing entry is never replaced. */
    static SecretKey createKey() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore must be loaded, with no stream, before any lookup.
        keyStore.load(null);
        Key existing = keyStore.getKey(ALIAS, null);
        // Reusing the stored entry keeps data encrypted earlier readable; the key material stays
        // inside the keystore and only a handle is returned.
        if (existing instanceof SecretKey) {
            return (SecretKey) existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key serves both encryption and decryption, is 256 bits long, and is limited to GCM,
        // which allows no padding.
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        // generateKey stores the new key under the alias, so the next call finds it through
        // getKey.
        return generator.generateKey();
    }
}
