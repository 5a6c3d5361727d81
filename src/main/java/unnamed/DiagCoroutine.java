/*
 * Runs one of several coroutine bodies, chosen by the state byte fixed at construction: an NFC
 * check written into a result holder, a merge of a selected set into a view model's list, two
 * probe jobs, a row filled from a sample, or a timed write-and-verify storage test. Each instance
 * holds captured values. invoke clones the instance through create, which copies those values and
 * stores the scope or row argument in a field, then runs invokeSuspend on the clone. The three
 * object fields change role with state, so each body casts them to the types its constructor
 * stored.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// One class for several suspend lambdas; "state" selects which body runs.
public final class DiagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. Values 0 to 3 each have a branch, and
     * any other value takes the default branch; the context-and-channel constructor sets 4.
     */
    public final byte state;
    /**
     * Role depends on state: input holder (0), selected-set holder (1), prober (2), event channel
     * (3), or the coroutine scope that create stores (default).
     */
    public Object primary;
    /**
     * Role depends on state: result holder (0), exclusion set (1), probe request (2), controller
     * (3), event channel (default).
     */
    public final Object secondary;
    /**
     * Holds the context (0, default), the view model (1), or the scope (2) or row (3) that create
     * stores.
     */
    public Object payload;

    public DiagCoroutine(Continuation continuation, ValueState state, ValueState results, Context context) {
        super(2, continuation);
        this.state = 0;
        this.payload = context;
        this.primary = state;
        this.secondary = results;
    }

    public DiagCoroutine(ValueState selected, SelectionViewModel model, ExcludeSet excludeSet, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.primary = selected;
        this.payload = model;
        this.secondary = excludeSet;
    }

    /**
     * Used for states 2 and 3; payload stays null until create stores the invoke argument in it.
     */
    public DiagCoroutine(Object primary, Object secondary, Continuation continuation, byte step) {
        super(2, continuation);
        this.state = step;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DiagCoroutine(Context context, EventChannel channel, Continuation continuation) {
        super(2, continuation);
        this.state = 4;
        this.payload = context;
        this.secondary = channel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // States 0, 1 and 3 drop the body's result and return Unit; state 2 and the default pass
        // it on, which is the second probe's Deferred or the storage TestResult.
        byte s = this.state;
        Unit unit = Unit.INSTANCE;
        switch (s) {
            case 0: {
                CoroutineScope cs = (CoroutineScope) scope;
                ((DiagCoroutine) create((Continuation) continuation, cs)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope cs = (CoroutineScope) scope;
                ((DiagCoroutine) create((Continuation) continuation, cs)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope cs = (CoroutineScope) scope;
                return ((DiagCoroutine) create((Continuation) continuation, cs)).invokeSuspend(unit);
            }
            case 3: {
                Row row = (Row) scope;
                ((DiagCoroutine) create((Continuation) continuation, row)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope cs = (CoroutineScope) scope;
                return ((DiagCoroutine) create((Continuation) continuation, cs)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object data) {
        // Builds a fresh instance per run so the captured values are reused: states 0 and 1 ignore
        // the argument, 2 and 3 keep it in payload, and the default keeps it in primary.
        byte s = this.state;
        Object src = this.secondary;
        switch (s) {
            case 0: {
                Context ctx = (Context) this.payload;
                return new DiagCoroutine(continuation,
                        (ValueState) this.primary,
                        (ValueState) src,
                        ctx);
            }
            case 1:
                return new DiagCoroutine((ValueState) this.primary,
                        (SelectionViewModel) this.payload,
                        (ExcludeSet) src,
                        continuation);
            case 2: {
                DiagCoroutine coroutine =
                        new DiagCoroutine((Prober) this.primary, (ProbeRequest) src, continuation, (byte) 2);
                coroutine.payload = data;
                return coroutine;
            }
            case 3: {
                DiagCoroutine coroutine =
                        new DiagCoroutine((EventChannel) this.primary, (Controller) src, continuation, (byte) 3);
                coroutine.payload = data;
                return coroutine;
            }
            default: {
                DiagCoroutine coroutine =
                        new DiagCoroutine((Context) this.payload, (EventChannel) src, continuation);
                coroutine.primary = data;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons markers = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.state) {
            case 0:
                // Each body first rethrows any failure carried by the incoming result.
                ResultUtils.throwOnFailure(result);
                ((ValueState) this.secondary).setValue(
                        HardwareChecks.checkNfc(
                                (Context) this.payload,
                                (Boolean) ((ValueState) this.primary).getValue()));
                return unit;

            case 1: {
                ResultUtils.throwOnFailure(result);
                Iterable items = (Set) ((ValueState) this.primary).getValue();
                SelectionViewModel vm = (SelectionViewModel) this.payload;
                ExcludeSet excl = (ExcludeSet) this.secondary;
                // An item is added only when it is absent from the view model's current list and
                // not in the exclusion set; the list is read again on each pass.
                for (SelectionItem item : (Iterable<SelectionItem>) items) {
                    if (!((List) vm.getState().items.flow.getValue()).contains(item) && !excl.contains(item)) {
                        vm.getState().add(item);
                    }
                }
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.payload;
                CoroutineStart start = CoroutineStart.DEFAULT;
                Prober prober = (Prober) this.primary;
                ProbeRequest req = (ProbeRequest) this.secondary;
                // Starts two ProbeCoroutine variants, 1 and 2, concurrently in the run's scope;
                // only the second Deferred is returned.
                CoroutineBuilders.async(
                        scope, null,
                        new ProbeCoroutine(prober, req, null, (byte) 1),
                        1);
                return CoroutineBuilders.async(
                        scope, null,
                        new ProbeCoroutine(prober, req, null, (byte) 2),
                        1);
            }
            case 3: {
                Row row = (Row) this.payload;
                ResultUtils.throwOnFailure(result);
                // The event channel turns a controller built for this row into a Sample, whose
                // fields are then copied into the row's columns.
                Controller ctrl = Controller.createFor(row);
                Sample sample = (Sample) ((EventChannel) this.primary).process(ctrl);
                // truncate cuts each coordinate to at most 80 characters; kind is stored by its
                // enum name.
                row.put(Column.X, StringUtilsKt.truncate(sample.x, 80));
                row.put(Column.Y, StringUtilsKt.truncate(sample.y, 80));
                row.put(Column.Z, StringUtilsKt.truncate(sample.z, 80));
                row.put(Column.KIND, sample.kind.name());
                row.put(Column.TIMESTAMP, sample.timestamp);
                row.put(Column.ACCURACY, sample.accuracy);
                return unit;
            }
            default: {
                EventChannel channel = (EventChannel) this.secondary;
                CoroutineScope scope = (CoroutineScope) this.primary;
                ResultUtils.throwOnFailure(result);
                Context ctx = (Context) this.payload;
                ResourceResolver resolver = new ResourceResolver((byte) 3);
                resolver.context = ctx;
                // Orders the context store above before the stores that follow.
                VarHandle.storeStoreFence();
                String storePath = Environment.getDataDirectory().getPath();
                // Free bytes on the data partition set the test size. For example, 1,000,000,000
                // free bytes passes the 600,000,000 check but not the 2,000,000,000 one, giving 64
                // one-MiB chunks. 150,000,000 or fewer gives 0 and skips the test.
                long free = new StatFs(storePath).getAvailableBytes();
                // Test size in MB, scaled down with the free space
                int chunks;
                if (free > 2_000_000_000L) {
                    chunks = 256;
                } else if (free > 600_000_000L) {
                    chunks = 64;
                } else if (free > 150_000_000L) {
                    chunks = 16;
                } else {
                    chunks = 0;
                }
                ArrayList list = new ArrayList();
                // A storage summary detail is added first, and only when formatStorage returns
                // text.
                String storageInfo = StorageInfo.formatStorage(ctx);
                if (storageInfo != null) {
                    String label = (String) resolver.resolve(Integer.valueOf(R.string.d_storage));
                    list.add(new Detail(label, storageInfo));
                }
                TestResult testResult;
                if (chunks != 0) {
                    File cacheDir = ctx.getCacheDir();
                    // Fixed name in the cache directory; each run overwrites it, and the finally
                    // block deletes it.
                    File bf = new File(cacheDir, "diagctrl-storage-test.bin");
                    byte[] buf = new byte[1048576];
                    long t0 = SystemClock.elapsedRealtimeNanos();
                    try {
                        // The same seed regenerates the written data for verification
                        int seedLow = (int) t0;
                        int seedHigh = (int) (t0 >> 32);
                        ByteFiller gen = new SeededByteFiller(seedLow, seedHigh);
                        long t1 = SystemClock.elapsedRealtimeNanos();
                        FileOutputStream stream = new FileOutputStream(bf);
                        try {
                            int written = 0;
                            // Checks for cancellation before each chunk. Writing covers progress 0
                            // to 0.7, e.g. chunk 32 of 64 reports 32 * 0.7 / 64 = 0.35.
                            while (written < chunks) {
                                DiagnosticsScreenKt.throwIfCancelled(scope.getCoroutineContext());
                                gen.fill(buf, 1048576);
                                stream.write(buf);
                                written++;
                                channel.process(Float.valueOf(written * 0.7F / chunks));
                            }
                            // Forces the data to the device before the timer stops, so the
                            // measured speed includes flushing.
                            stream.getFD().sync();
                        } catch (Throwable th) {
                            // On failure the stream goes to closeFinally with the error, which is
                            // then rethrown; on success it is closed explicitly below.
                            Closeables.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        // Seconds spent generating, writing, syncing and closing, counted from t1.
                        double wr = (SystemClock.elapsedRealtimeNanos() - t1) / 1E09;
                        ByteFiller vgen = new SeededByteFiller(seedLow, seedHigh);
                        byte[] verify = new byte[1048576];
                        FileInputStream check = new FileInputStream(bf);
                        boolean allOK = true;
                        try {
                            int verified = 0;
                            while (verified < chunks) {
                                DiagnosticsScreenKt.throwIfCancelled(scope.getCoroutineContext());
                                vgen.fill(verify, 1048576);
                                int filled = 0;
                                // Keeps reading until a full chunk is buffered or the stream ends,
                                // because one read may return fewer bytes.
                                while (filled < 1048576) {
                                    int readResult = check.read(buf, filled, 1048576 - filled);
                                    if (readResult < 0) break;
                                    filled += readResult;
                                }
                                // A short chunk or any byte mismatch marks the data corrupt and
                                // ends verification early.
                                if (filled != 1048576 || !Arrays.equals(buf, verify)) {
                                    allOK = false;
                                    break;
                                }
                                verified++;
                                // Verification covers progress 0.7 to 1.0, e.g. chunk 32 of 64
                                // gives 32 * 0.3 / 64 + 0.7 = 0.85.
                                channel.process(Float.valueOf(verified * 0.3F / chunks + 0.7F));
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(check, th);
                            throw th;
                        }
                        check.close();
                        String speedLabel = (String) resolver.resolve(Integer.valueOf(R.string.v_write_speed));
                        // Chunks are 1 MiB, so chunks / wr is the rate per second; e.g. 64 chunks
                        // in 0.5 s gives 128, shown with locale grouping as "128 MB/s".
                        Number mbScaled = Closeables.toNumber(chunks / wr);
                        Locale loc = Locale.getDefault();
                        String fmtSpeed = String.format(loc, "%,d", Arrays.copyOf(new Object[]{mbScaled.longValue()}, 1))
                                .concat(" MB/s");
                        list.add(new Detail(speedLabel, fmtSpeed));
                        String sizeLabel = (String) resolver.resolve(Integer.valueOf(R.string.v_test_size));
                        String sizeValue = chunks + " MB";
                        list.add(new Detail(sizeLabel, sizeValue));
                        String integrityLabel = (String) resolver.resolve(Integer.valueOf(R.string.v_integrity));
                        int innerStatus = allOK ? R.string.v_intact : R.string.v_corrupt;
                        String is = (String) resolver.resolve(Integer.valueOf(innerStatus));
                        list.add(new Detail(integrityLabel, is));
                        // PASS only when every chunk matched.
                        testResult = new TestResult(TestCategory.STORAGE, allOK ? TestStatus.PASS : TestStatus.FAIL,
                                list, 24);
                    } catch (IOException e2) {
                        String nl = (String) resolver.resolve(Integer.valueOf(R.string.v_note));
                        String ew = (String) resolver.resolve(Integer.valueOf(R.string.v_storage_error));
                        list.add(new Detail(nl, ew));
                        testResult = new TestResult(TestCategory.STORAGE, TestStatus.FAIL, list, 24);
                    } finally {
                        // Deletion is attempted on every exit path, including propagated
                        // exceptions.
                        bf.delete();
                    }
                    return testResult;
                }
                // Reached only when chunks is 0: the result is SKIPPED with a storage-full note,
                // and no file is written.
                String nl = (String) resolver.resolve(Integer.valueOf(R.string.v_note));
                String ew = (String) resolver.resolve(Integer.valueOf(R.string.v_storage_full));
                list.add(new Detail(nl, ew));
                testResult = new TestResult(TestCategory.STORAGE, TestStatus.SKIPPED, list, 24);
                return testResult;
            }
        }
    }
}
