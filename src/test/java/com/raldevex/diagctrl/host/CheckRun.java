/*
 * Runs one automatic check (a suspend call) on the main Looper and moves the Looper's clock on while it
 * waits; tick runs on the main thread before each step, so a test feeds sensor, GNSS or scan readings as
 * the platform delivers them. Also reads a result's rows and checks its status and note.
 */
package com.raldevex.diagctrl.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.robolectric.RuntimeEnvironment;

import unnamed.MainDispatcher;
import unnamed.TestStatus;

public final class CheckRun {
    public interface Check extends Function2<CoroutineScope, Continuation<? super TestResult>, Object> {}

    public static Context app() throws Exception {
        AppLauncher.grantManifestPermissions();
        return RuntimeEnvironment.getApplication();
    }

    public static TestResult run(Check check) {
        return run(check, () -> {});
    }

    public static TestResult run(Check check, Runnable tick) {
        Deferred<TestResult> result = BuildersKt.async(CoroutineScopeKt.CoroutineScope(MainDispatcher.INSTANCE),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, check);
        long end = System.currentTimeMillis() + 60_000;
        while (!result.isCompleted()) {
            if (System.currentTimeMillis() > end) {
                result.cancel(null);
                throw new AssertionError("the check did not finish");
            }
            tick.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Throwable failure = result.getCompletionExceptionOrNull();
        if (failure != null) {
            throw new AssertionError(failure);
        }
        return result.getCompleted();
    }

    /** The value of the result's row under the label string labelRes, or null. */
    public static String row(TestResult result, int labelRes) {
        String label = RuntimeEnvironment.getApplication().getString(labelRes);
        for (Detail detail : result.details) {
            if (detail.label.equals(label)) {
                return detail.value;
            }
        }
        return null;
    }

    /** Checks the result's status and, unless noteRes is 0, its note; returns the result. */
    public static TestResult expect(TestResult result, TestStatus status, int noteRes) {
        assertEquals(status, result.status);
        if (noteRes != 0) {
            assertEquals(text(noteRes), row(result, R.string.v_note));
        }
        return result;
    }

    public static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
