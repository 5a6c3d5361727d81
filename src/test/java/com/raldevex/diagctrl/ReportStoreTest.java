/* The report store: reports.json encrypted under data.key, read back by a fresh repository, deletes, damaged files. */
package com.raldevex.diagctrl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidKeyStoreProvider;
import unnamed.DataAtRestCipher;
import unnamed.DataAtRestKeys;
import unnamed.EmptyReports;
import unnamed.KeyFileConfig;
import unnamed.ReportCodec;
import unnamed.ReportRepository;
import unnamed.StateFactory;
import unnamed.TestCategory;
import unnamed.TestStatus;

/**
 * Tests run against the repository built by DiagCtrlApp's container, then restart() rebuilds it
 * over the same files to check what survives on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportStoreTest {
    private ReportRepository repository;
    private File keyFile;

    @Before
    public void startApp() {
        // Comes before the container is read, since the repository's data.key is wrapped by an
        // AndroidKeyStore key.
        AndroidKeyStoreProvider.install();
        repository = (ReportRepository) ((DiagCtrlApp) RuntimeEnvironment.getApplication()).getContainer().reports;
        // The data.key file that holds the wrapped data key.
        keyFile = repository.getKeyFile().getKeyFile();
    }

    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking lets Java call a suspend function: the lambda passes the continuation it is
        // given as the call's last argument, and the test blocks until the result returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /**
     * One detail and one Wi-Fi pass, enough for the device name and JSON field names to be visible
     * if the file were plain.
     */
    private static Report report(long createdAt, String deviceName) {
        return new Report(createdAt, deviceName, List.of(new Detail("Model", deviceName)),
                List.of(new TestResult(TestCategory.WIFI, TestStatus.PASS)), null, null, null, null, "1.0");
    }

    private Report save(ReportRepository into, Report report) throws InterruptedException {
        // Returns the report as stored, which can differ from the one passed in, as with a shifted
        // createdAt.
        return await((scope, done) -> into.save(report, done));
    }

    @SuppressWarnings("unchecked")
    private static List<Report> reports(ReportRepository of) {
        // The current value of the repository's report state.
        return (List<Report>) of.getMutableReports().getValue();
    }

    /** A new process: the key cache is gone, a new repository is made over the same files as DiagCtrlApp makes it, and it loads. */
    private ReportRepository restart() throws InterruptedException {
        // Clearing the key cache makes the fresh repository unwrap data.key again rather than
        // reuse a key held in memory.
        DataAtRestKeys.keys.clear();
        KeyFileConfig keys = new KeyFileConfig();
        keys.setCipher(new DataAtRestCipher());
        keys.setKeyFile(keyFile);
        keys.setTempFile(repository.getKeyFile().getTempFile());
        ReportRepository fresh = new ReportRepository();
        fresh.setKeyFile(keys);
        fresh.setDataDir(repository.getDataDir());
        fresh.setFile(repository.getFile());
        fresh.setTempFile(repository.getTempFile());
        fresh.setJson(repository.getJson());
        fresh.setSerializer(repository.getSerializer());
        // A new codec and empty state mean the fresh list can only come from load reading the
        // files.
        fresh.setCodec(new ReportCodec());
        fresh.setMutableReports(StateFactory.create(EmptyReports.INSTANCE));
        fresh.setMutableSyncing(StateFactory.create(false));
        await((scope, done) -> fresh.load(done));
        // The field is replaced, so later saves and restarts use the fresh repository.
        return repository = fresh;
    }

    private static boolean startsWithHeader(byte[] blob) {
        // Compares a blob's first bytes with the cipher's header; copyOf pads a shorter blob with
        // zeros.
        return Arrays.equals(DataAtRestCipher.HEADER, Arrays.copyOf(blob, DataAtRestCipher.HEADER.length));
    }

    @Test
    public void savedReportIsEncryptedAndReadsBackAfterRestart() throws Exception {
        Report first = save(repository, report(1000L, "Pixel Nine"));
        Report second = save(repository, report(1000L, "Pixel Nine"));
        // A second report with createdAt 1000 is stored as 1001, so createdAt stays unique and can
        // serve as the key for delete.
        assertEquals(1001L, second.createdAt);
        String onDisk = new String(Files.readAllBytes(repository.getFile().toPath()), StandardCharsets.ISO_8859_1);
        // Neither the device name nor a JSON field name shows in the file, so it is stored
        // encrypted.
        assertFalse(onDisk.contains("Pixel") || onDisk.contains("createdAt"));
        assertTrue(startsWithHeader(Files.readAllBytes(keyFile.toPath())));
        // No temp file is left once the save has finished.
        assertFalse(repository.getTempFile().exists());

        // After a restart the list is newest first: 1001 before 1000.
        assertEquals(List.of(second, first), reports(restart()));
    }

    @Test
    public void deleteOneThenAll() throws Exception {
        save(repository, report(1000L, "Old"));
        Report kept = save(repository, report(2000L, "New"));
        // delete takes the createdAt of the report to remove.
        await((scope, done) -> repository.delete(1000L, done));
        assertEquals(List.of(kept), reports(restart()));

        await((scope, done) -> repository.deleteAll(done));
        assertEquals(List.of(), reports(repository));
        // deleteAll empties the list and removes reports.json itself.
        assertFalse(repository.getFile().exists());
        assertEquals(List.of(), reports(restart()));
    }

    @Test
    public void damagedReportsFileGivesNoReportsAndIsReplacedByTheNextSave() throws Exception {
        save(repository, report(1000L, "Pixel"));
        byte[] data = Files.readAllBytes(repository.getFile().toPath());
        // Flipping one bit in the middle makes the file unreadable, and load then gives an empty
        // list rather than an error.
        data[data.length / 2] ^= 1;
        Files.write(repository.getFile().toPath(), data);
        assertEquals(List.of(), reports(restart()));

        // The next save writes a new file that a further restart reads back.
        Report next = save(repository, report(2000L, "Other"));
        assertEquals(List.of(next), reports(restart()));
    }

    @Test
    public void unreadableKeyFileIsSetAsideAndANewKeyMade() throws Exception {
        save(repository, report(1000L, "Pixel"));
        byte[] junk = "junk".getBytes(StandardCharsets.US_ASCII);
        Files.write(keyFile.toPath(), junk);
        // An unreadable key file gives no reports; its bytes move unchanged to
        // data.key.unreadable, and a new wrapped key takes its place.
        assertEquals(List.of(), reports(restart()));
        assertArrayEquals(junk, Files.readAllBytes(new File(keyFile.getParentFile(), "data.key.unreadable").toPath()));
        assertTrue(startsWithHeader(Files.readAllBytes(keyFile.toPath())));

        Report next = save(repository, report(2000L, "Other"));
        assertEquals(List.of(next), reports(restart()));
    }

    /** data.key's wrapping: header, 12-byte IV, AES-GCM output; a changed byte, a bare header and a lost keystore key all fail. */
    @Test
    public void dataAtRestCipherRejectsWhatItCannotTrust() throws Exception {
        DataAtRestCipher cipher = new DataAtRestCipher();
        byte[] plain = "thirty-two bytes of a data key!!".getBytes(StandardCharsets.US_ASCII);
        byte[] blob = cipher.encrypt(plain);
        assertTrue(startsWithHeader(blob));
        // For 32 plain bytes the blob holds the header, 12 IV bytes, 32 cipher bytes and a 16-byte
        // GCM tag, so it is the header's length plus 60.
        assertEquals(DataAtRestCipher.HEADER.length + 12 + plain.length + 16, blob.length);
        assertArrayEquals(plain, cipher.decrypt(blob));

        byte[] changed = blob.clone();
        // The last byte belongs to the tag, so changing it fails authentication.
        changed[changed.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(changed));
        // A blob with only the header and IV, no room for a tag, is refused with
        // IllegalStateException, not a crypto exception.
        assertThrows(IllegalStateException.class, () -> cipher.decrypt(Arrays.copyOf(blob, DataAtRestCipher.HEADER.length + 12)));

        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        // With the keystore entry and the cached keys both gone, there is nothing to unwrap with,
        // and the message marks this case.
        store.deleteEntry("diagctrl_data_at_rest");
        DataAtRestKeys.keys.clear();
        IllegalStateException gone = assertThrows(IllegalStateException.class, () -> cipher.decrypt(blob));
        assertEquals("the Keystore key is gone", gone.getMessage());
    }
}
