/*
 * Stands in for the device's AndroidKeyStore, which the Robolectric host lacks: a JCA provider named
 * "AndroidKeyStore" with the KeyStore, the AES and HmacSHA256 KeyGenerators, and the AES/GCM Cipher
 * and HmacSHA256 Mac that use its keys. Keys live in memory under their aliases for the life of the
 * JVM, are generated as the KeyGenParameterSpec says (alias, purposes, size) and, as on a device,
 * never show their bytes: only the Cipher and Mac here use them, and only for the purposes they
 * were made for. The launcher and the tests call install() inside the Robolectric sandbox
 * before the app starts.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.Mac;
import javax.crypto.MacSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    static final Map<String, StoredKey> ENTRIES = new ConcurrentHashMap<>();

    /**
     * The Cipher and Mac take keystore keys only, so Cipher.getInstance("AES/GCM/NoPadding") and
     * Mac.getInstance("HmacSHA256") reach them for those keys and the platform's for any other.
     */
    private AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Host stand-in for the device's AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        put("Cipher.AES/GCM/NoPadding", GcmCipher.class.getName());
        put("Cipher.AES/GCM/NoPadding SupportedKeyClasses", StoredKey.class.getName());
        put("Mac.HmacSHA256", HmacMac.class.getName());
        put("Mac.HmacSHA256 SupportedKeyClasses", StoredKey.class.getName());
    }

    /** Adds the provider once; later calls keep it and its keys. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    /** A keystore key: its bytes stay inside the provider. */
    static final class StoredKey implements SecretKey {
        final String algorithm;
        final int purposes;
        final byte[] material;

        StoredKey(String algorithm, int purposes, byte[] material) {
            this.algorithm = algorithm;
            this.purposes = purposes;
            this.material = material;
        }

        @Override
        public String getAlgorithm() {
            return algorithm;
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }

        /** The bytes of a keystore key, for a use it was made for. */
        static SecretKeySpec open(Key key, int purpose) throws InvalidKeyException {
            if (!(key instanceof StoredKey)) {
                throw new InvalidKeyException("Not an AndroidKeyStore key");
            }
            StoredKey stored = (StoredKey) key;
            if ((stored.purposes & purpose) == 0) {
                throw new InvalidKeyException("Keystore key not authorized for this purpose");
            }
            return new SecretKeySpec(stored.material, stored.algorithm);
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return ENTRIES.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Importing keys is not supported");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Importing keys is not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificates are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The AndroidKeyStore cannot be exported");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** Generates a key under the spec's alias, replacing any key there. */
    abstract static class Generator extends KeyGeneratorSpi {
        private final String algorithm;
        private final int defaultBits;
        private KeyGenParameterSpec spec;
        private int bits;
        private SecureRandom random;

        Generator(String algorithm, int defaultBits) {
            this.algorithm = algorithm;
            this.defaultBits = defaultBits;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new InvalidParameterException("A KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new InvalidParameterException("A KeyGenParameterSpec is required");
        }

        /** Takes the spec's size (-1: the default) as a device does: AES 128, 192 or 256; HMAC 64 to 1024, whole bytes. */
        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            int size = spec.getKeySize() == -1 ? defaultBits : spec.getKeySize();
            if (algorithm.equals("AES") ? size != 128 && size != 192 && size != 256 : size % 8 != 0 || size < 64 || size > 1024) {
                throw new InvalidAlgorithmParameterException("Unsupported " + algorithm + " key size: " + size);
            }
            this.spec = spec;
            this.bits = size;
            this.random = random;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] material = new byte[bits / 8];
            random.nextBytes(material);
            StoredKey key = new StoredKey(algorithm, spec.getPurposes(), material);
            ENTRIES.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    public static final class AesGenerator extends Generator {
        public AesGenerator() {
            super("AES", 128);
        }
    }

    public static final class HmacGenerator extends Generator {
        public HmacGenerator() {
            super("HmacSHA256", 256);
        }
    }

    /** AES/GCM/NoPadding over a keystore key, done by the platform cipher with the key's bytes. */
    public static final class GcmCipher extends CipherSpi {
        private Cipher inner;

        /** Makes the platform cipher and returns the key's bytes, if the key may be used this way. */
        private SecretKeySpec start(int opmode, Key key) throws InvalidKeyException {
            SecretKeySpec spec = StoredKey.open(key, opmode == Cipher.ENCRYPT_MODE ? KeyProperties.PURPOSE_ENCRYPT : KeyProperties.PURPOSE_DECRYPT);
            try {
                inner = Cipher.getInstance("AES/GCM/NoPadding");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return spec;
        }

        /** Not called: the provider offers the whole transformation only. */
        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return 16;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return inner.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return inner == null ? null : inner.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return inner == null ? null : inner.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            SecretKeySpec spec = start(opmode, key);
            inner.init(opmode, spec, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            SecretKeySpec spec = start(opmode, key);
            inner.init(opmode, spec, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            SecretKeySpec spec = start(opmode, key);
            inner.init(opmode, spec, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return inner.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException {
            return inner.update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
                throws IllegalBlockSizeException, BadPaddingException {
            return inner.doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return inner.doFinal(input, inputOffset, inputLen, output, outputOffset);
        }
    }

    /** HmacSHA256 over a keystore key made for signing or verifying. */
    public static final class HmacMac extends MacSpi {
        private final Mac inner;

        public HmacMac() throws NoSuchAlgorithmException {
            inner = Mac.getInstance("HmacSHA256");
        }

        @Override
        protected int engineGetMacLength() {
            return inner.getMacLength();
        }

        @Override
        protected void engineInit(Key key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException {
            inner.init(StoredKey.open(key, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY), params);
        }

        @Override
        protected void engineUpdate(byte input) {
            inner.update(input);
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int len) {
            inner.update(input, offset, len);
        }

        @Override
        protected byte[] engineDoFinal() {
            return inner.doFinal();
        }

        @Override
        protected void engineReset() {
            inner.reset();
        }
    }
}
