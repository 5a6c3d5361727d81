/*
 * Runs one of eight small coroutine bodies chosen by a variant byte: setting a new PIN, recording
 * microphone audio while reporting levels, handing off a stored job, comparing reading timestamps,
 * refreshing a status flag, testing RAM, and two flag-gated actions that dispose a resource or
 * send an event. The coroutine machinery calls invoke with a scope or reading; invoke calls create
 * to build a fresh instance of the same variant, then runs invokeSuspend on it. Each instance
 * keeps the value it was built with in captured, while subject holds either a second built-in
 * value or the argument given to invoke. No body reaches a suspension point; each returns
 * directly.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Shared body of several suspend lambdas; {@link #variant} selects which one runs.
 */
public final class DiagnosticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body in invoke, create and invokeSuspend; values 0 to 6 have their own cases and
     * any other value takes the default case, which create rebuilds as 7.
     */
    public final byte variant;
    /**
     * For variants 0, 4, 6 and 7 this is a value fixed at construction; for 1, 2, 3 and 5 create
     * overwrites it with the argument passed to invoke.
     */
    public Object subject;
    /**
     * The value fixed at construction whose type depends on the variant: a PIN, a sink, a job
     * holder, a timed value, a context or a boolean state.
     */
    public final Object captured;

    /**
     * Used by variants whose body needs two values set up front, so create copies both from this
     * instance.
     */
    public DiagnosticsCoroutine(Object subject, Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.captured = captured;
    }

    /**
     * Leaves subject null; create assigns it right after this call, so an instance made here must
     * not run before that.
     */
    public DiagnosticsCoroutine(Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Variants 0, 4, 6 and 7 discard the body's result and return Unit; variants 1, 2, 3 and 5
     * pass it back, such as the sample array, the compare-and-set Boolean or the test result.
     */
    @Override
    public final Object invoke(Object arg, Object completion) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                return ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                return ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            }
            case 3: {
                Reading reading = (Reading) arg;
                Continuation continuation = (Continuation) completion;
                return ((DiagnosticsCoroutine) create(continuation, reading)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                return ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Continuation continuation = (Continuation) completion;
                ((DiagnosticsCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * The value argument is ignored by variants 0, 4, 6 and 7, which reuse this instance's subject
     * and captured; the others store value as the new subject.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte b = this.variant;
        Object capturedValue = this.captured;
        switch (b) {
            case 0:
                return new DiagnosticsCoroutine((Controller) this.subject, (String) capturedValue, continuation, (byte) 0);
            case 1: {
                DiagnosticsCoroutine diagnosticsCoroutine = new DiagnosticsCoroutine((AmplitudeSink) capturedValue, continuation, (byte) 1);
                diagnosticsCoroutine.subject = value;
                return diagnosticsCoroutine;
            }
            case 2: {
                DiagnosticsCoroutine diagnosticsCoroutine = new DiagnosticsCoroutine((JobHolder) capturedValue, continuation, (byte) 2);
                diagnosticsCoroutine.subject = value;
                return diagnosticsCoroutine;
            }
            case 3: {
                DiagnosticsCoroutine diagnosticsCoroutine = new DiagnosticsCoroutine((TimedValue) capturedValue, continuation, (byte) 3);
                diagnosticsCoroutine.subject = value;
                return diagnosticsCoroutine;
            }
            case 4:
                return new DiagnosticsCoroutine((Context) this.subject, (BooleanState) capturedValue, continuation, (byte) 4);
            case 5: {
                DiagnosticsCoroutine diagnosticsCoroutine = new DiagnosticsCoroutine((Context) capturedValue, continuation, (byte) 5);
                diagnosticsCoroutine.subject = value;
                return diagnosticsCoroutine;
            }
            case 6:
                return new DiagnosticsCoroutine((Disposable) this.subject, (BooleanState) capturedValue, continuation, (byte) 6);
            default:
                return new DiagnosticsCoroutine((EventChannel) this.subject, (BooleanState) capturedValue, continuation, (byte) 7);
        }
    }

    /**
     * Each case checks the incoming result first so that a failure passed in is rethrown before
     * any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.variant;
        Unit unit = null;
        boolean matched = true;
        switch (b) {
            case 0: {
                // Sets a new 6-12 digit PIN and resets biometric unlock and lockout state
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                PinLockManager pinLockManager = (PinLockManager) ((Controller) this.subject).appLock;
                String pin = (String) this.captured;
                pinLockManager.getClass();
                pin.getClass();
                int length = pin.length();
                // A length of 5 or 13 falls through to the failure below; all characters must also
                // pass Character.isDigit, so a 6-character input with one letter is rejected in
                // the loop.
                if (6 <= length && length < 13) {
                    for (int i = 0; i < pin.length(); i++) {
                        if (!Character.isDigit(pin.charAt(i))) {
                            // Returns null after the failure call, which only matters if that call
                            // returns normally.
                            IllegalStateChecks.failRequirement("Failed requirement.");
                            return unit;
                        }
                    }
                    // The old cached key and the biometric key are dropped before the new key is
                    // made, so no earlier unlock path still holds the previous secret.
                    pinLockManager.clearCachedKey();
                    PinLockManager.deleteKey("diagctrl_lock_biometric");
                    byte[] key = new byte[32];
                    // A fresh 32-byte key is drawn for every PIN change and is stored alongside
                    // the PIN.
                    pinLockManager.random.nextBytes(key);
                    pinLockManager.storePin(pin, key);
                    // commit writes synchronously, so failed-attempt and lockout counters are gone
                    // before the new lock state is published.
                    pinLockManager.getPrefs.edit().remove("bio_wrapped_key").remove("pin_failed").remove("lockout_remaining").remove("lockout_base_elapsed").remove("lockout_boot").commit();
                    pinLockManager.biometricState.setValue(Boolean.FALSE);
                    pinLockManager.lockState.setValue(Boolean.TRUE);
                    // Keeping the new key cached lets the session stay unlocked without asking for
                    // the PIN again right away.
                    pinLockManager.cachedKey = key;
                    pinLockManager.recordPinUse();
                    return Unit.INSTANCE;
                }
                IllegalStateChecks.failRequirement("Failed requirement.");
                return unit;
            }
            case 1: {
                // Records 3 s of 16-bit mono audio at 48 kHz, reporting the RMS level of each chunk read
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                AmplitudeSink amplitudeSink = (AmplitudeSink) this.captured;
                // Mono 16-bit PCM, matching the constructor below, which records from the
                // microphone.
                int minBufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioRecord audioRecord;
                try {
                    // The buffer is four times the minimum size, but never under 48000 bytes.
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize << 2, 48000));
                } catch (Exception e) {
                    return new short[0];
                }
                // 1 is the initialized state; any other state means the device could not be
                // opened, and an empty array is returned after release.
                if (audioRecord.getState() != 1) {
                    audioRecord.release();
                    return new short[0];
                }
                // 144000 samples is 3 s at 48000 per second.
                short[] samples = new short[144000];
                try {
                    audioRecord.startRecording();
                    int offset = 0;
                    while (offset < 144000) {
                        // Reads at most 2400 samples, 50 ms of audio, per pass, so the sink gets
                        // about 60 level updates over a full recording.
                        int read = audioRecord.read(samples, offset, Math.min(2400, 144000 - offset));
                        // A zero or error return ends recording early; the rest of the array stays
                        // zero and is still returned.
                        if (read <= 0) {
                            break;
                        }
                        int end = offset + read;
                        double d = 0.0d;
                        if (end > offset) {
                            for (int k = offset; k < end; k++) {
                                // Dividing by 32768 scales each sample into the range -1 to just
                                // under 1; a chunk where every sample is 16384 gives 0.5 each and
                                // an RMS of 0.5.
                                double sample = samples[k] / 32768.0d;
                                d += sample * sample;
                            }
                            d = Math.sqrt(d / (end - offset));
                        }
                        amplitudeSink.accept(new Double(d));
                        offset = end;
                    }
                    return samples;
                } finally {
                    try {
                        audioRecord.stop();
                    } catch (Throwable th) {
                        ResultUtils.ignoreFailure(th);
                    }
                    audioRecord.release();
                }
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                JobHolder jobHolder = (JobHolder) this.captured;
                // Takes the current job out of the holder, leaving it empty while the new job is
                // launched.
                Job job = (Job) jobHolder.ref.getAndSet(null);
                // The new job receives the old one to hand off from; the Boolean result is false
                // if another value reached the empty holder first, in which case the new job is
                // not stored.
                return jobHolder.ref.compareAndSet(null, Async.launch(coroutineScope, null, new JobHandoffCoroutine(job, jobHolder, null, (byte) 1), 3));
            }
            case 3: {
                Reading reading = (Reading) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // True only for a timed value not newer than the captured one: timestamps 100
                // against 120 give true, 130 against 120 give false, and any other reading type
                // gives false.
                if (!(reading instanceof TimedValue) || ((TimedValue) reading).timestamp > ((TimedValue) this.captured).timestamp) {
                    matched = false;
                }
                return Boolean.valueOf(matched);
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                ((BooleanState) this.captured).setValue(DeviceStatus.readStatus((Context) this.subject));
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                Context context = (Context) this.captured;
                ArrayList arrayList = new ArrayList();
                ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                // Without an activity manager the memory info stays at its defaults, so totalMem
                // is 0 and the free-RAM line is skipped.
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo);
                }
                String totalRam = Delay.describeTotalRam(context);
                if (totalRam != null) {
                    arrayList.add(new Detail(Objects.requireNonNull(context.getString(new Integer(R.string.d_ram).intValue())), totalRam));
                }
                if (memoryInfo.totalMem > 0L) {
                    arrayList.add(new Detail(Objects.requireNonNull(context.getString(new Integer(R.string.v_ram_free).intValue())), MutationPolicy.formatBytes(memoryInfo.availMem)));
                }
                // Number of 4 MB blocks to test: a quarter of the heap, at most 96 MB, at least one block
                int blockCount = (int) (Math.min(Runtime.getRuntime().maxMemory() / 4L, 100663296L) / 4194304L);
                if (blockCount < 1) {
                    blockCount = 1;
                }
                try {
                    // All blocks are allocated before any is written so that an out-of-memory
                    // failure happens early and is reported as a skipped test.
                    long[][] blocks = new long[blockCount][];
                    for (int index = 0; index < blockCount; index++) {
                        blocks[index] = new long[524288];
                    }
                    // Fill every block with a position-derived pattern, then verify it
                    for (int index = 0; index < blockCount; index++) {
                        long[] block = blocks[index];
                        // Checking for cancellation once per block lets a cancelled test stop
                        // between blocks.
                        DiagnosticsScreenKt.throwIfCancelled(coroutineScope.getCoroutineContext());
                        int length = block.length;
                        for (int k = 0; k < length; k++) {
                            // The block index in the high 32 bits and the element index times a
                            // fixed multiplier make each value depend on both position numbers, so
                            // a word read back from the wrong place shows as a mismatch.
                            block[k] = (long) index << 32 ^ k * -7046029254386353131L;
                        }
                    }
                    for (int index = 0; index < blockCount; index++) {
                        long[] block = blocks[index];
                        DiagnosticsScreenKt.throwIfCancelled(coroutineScope.getCoroutineContext());
                        int length = block.length;
                        for (int k = 0; k < length; k++) {
                            if (block[k] != ((long) index << 32 ^ k * -7046029254386353131L)) {
                                matched = false;
                                // Only the scan of the current block stops; later blocks are still
                                // checked, and matched stays false.
                                break;
                            }
                        }
                    }
                    // Shifting left by 2 turns the block count into megabytes, so 16 blocks show
                    // as 64 MB.
                    arrayList.add(new Detail(Objects.requireNonNull(context.getString(new Integer(R.string.v_ram_checked).intValue())), (blockCount << 2) + " MB"));
                } catch (OutOfMemoryError e) {
                    // If the heap cannot supply the blocks, a note replaces the checked-size line
                    // and the test ends as skipped rather than failed.
                    arrayList.add(new Detail(Objects.requireNonNull(context.getString(new Integer(R.string.v_note).intValue())), Objects.requireNonNull(context.getString(new Integer(R.string.v_ram_busy).intValue()))));
                    return new TestResult(TestCategory.MEMORY, TestStatus.SKIPPED, arrayList, 24);
                }
                int integrityText = matched ? R.string.v_intact : R.string.v_corrupt;
                arrayList.add(new Detail(Objects.requireNonNull(context.getString(new Integer(R.string.v_integrity).intValue())), Objects.requireNonNull(context.getString(new Integer(integrityText).intValue()))));
                // The status follows the integrity line above: pass when every word matched,
                // otherwise fail.
                return new TestResult(TestCategory.MEMORY, matched ? TestStatus.PASS : TestStatus.FAIL, arrayList, 24);
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Disposes only when the flag is true; a false flag leaves the resource in place.
                if (((Boolean) ((BooleanState) this.captured).getValue()).booleanValue()) {
                    ((Disposable) this.subject).dispose();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                BooleanState booleanState = (BooleanState) this.captured;
                // The event is sent only while the flag is false.
                if (!((Boolean) booleanState.getValue()).booleanValue()) {
                    EventChannel eventChannel = (EventChannel) this.subject;
                    ChannelEvent channelEvent = new ChannelEvent((byte) 26);
                    channelEvent.state = booleanState;
                    // The fence keeps the state field write ahead of the send, so a receiver on
                    // another thread sees the event with its state set.
                    VarHandle.storeStoreFence();
                    eventChannel.send(channelEvent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
