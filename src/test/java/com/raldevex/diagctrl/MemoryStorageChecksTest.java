/*
 * Runs the RAM and storage checks as coroutines through run and asserts the status, note and rows
 * of each result. The storage check reads free space from a StatFs faked for the data directory.
 * It sends progress values through an EventChannel that this test records, and works on a test
 * file in the cache directory.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestStatus.*;

import android.content.Context;
import android.os.Environment;

import com.raldevex.diagctrl.data.diag.TestResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.DiagCoroutine;
import unnamed.DiagnosticsCoroutine;
import unnamed.EventChannel;

@RunWith(RobolectricTestRunner.class)
public class MemoryStorageChecksTest {
    private Context context;
    /**
     * Progress values the storage check sends, in order; the list stays empty when the check stops
     * before writing.
     */
    private final List<Object> progress = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = app();
    }

    @Test
    public void memoryThatReadsBackIntactPasses() {
        TestResult result = run((scope, c) -> new DiagnosticsCoroutine(context, null, (byte) 5).invoke(scope, c));
        expect(result, PASS, 0);
        assertEquals(text(R.string.v_intact), row(result, R.string.v_integrity));
        assertTrue(row(result, R.string.v_ram_checked).endsWith(" MB"));
    }

    private TestResult storage(long freeMb) {
        // Turns megabytes of 10^6 bytes into StatFs blocks; int is large enough for the sizes used
        // here.
        int blocks = (int) (freeMb * 1_000_000 / ShadowStatFs.BLOCK_SIZE);
        // The total is twice the free count, and free and available are equal.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks * 2, blocks, blocks);
        EventChannel channel = value -> {
            progress.add(value);
            return Unit.INSTANCE;
        };
        return run((scope, c) -> new DiagCoroutine(context, channel, null).invoke(scope, c));
    }

    private File testFile() {
        return new File(context.getCacheDir(), "diagctrl-storage-test.bin");
    }

    @Test
    public void storageTooFullIsSkipped() {
        // 150 MB free is too little, so nothing is written and no progress is sent; 200 MB is
        // enough for the 16 MB test.
        expect(storage(150), SKIPPED, R.string.v_storage_full);
        assertTrue(progress.isEmpty());
    }

    @Test
    public void storageWriteAndReadBackPasses() {
        TestResult result = expect(storage(200), PASS, 0);
        assertEquals("16 MB", row(result, R.string.v_test_size));
        assertEquals(text(R.string.v_intact), row(result, R.string.v_integrity));
        // The last progress value is 1.0, and the test file is gone afterwards.
        assertEquals(1.0f, progress.get(progress.size() - 1));
        assertFalse(testFile().exists());
    }

    @Test
    public void storageThatCannotWriteFails() {
        // A directory at the test file's path makes writing the file fail.
        assertTrue(testFile().mkdirs());
        expect(storage(200), FAIL, R.string.v_storage_error);
    }
}
