// Stands in for Compose's effect functions: LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope, collectAsState.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public abstract class Effects {
    private static final int LAUNCHED = 0, DISPOSABLE = 1, SIDE = 2;

    // One effect in its slot: started after the pass that made it, disposed when replaced or when its group goes.
    static final class Record {
        final int kind;
        final Object[] keys;
        final Object block;
        Record replaced;
        Job job;
        DisposableEffectResult result;
        CoroutineScope scope;

        Record(int kind, Object[] keys, Object block) {
            this.kind = kind;
            this.keys = keys;
            this.block = block;
        }

        @SuppressWarnings("unchecked")
        void start(Composer composer) {
            if (replaced != null) replaced.dispose();
            replaced = null;
            if (kind == LAUNCHED) {
                job = HostLoop.launchEffect(composer.getScope(), block);
            } else if (kind == DISPOSABLE) {
                result = (DisposableEffectResult) ((Function1<Object, Object>) block).invoke(new DisposableEffectScope());
            } else if (kind == SIDE) {
                ((Function0<?>) block).invoke();
            }
        }

        void dispose() {
            // This cancels with a plain CancellationException, unlike Compose, which cancels a
            // launched effect's job and a remembered scope with
            // LeftCompositionCancellationException.
            if (job != null) job.cancel(null);
            job = null;
            if (result != null) result.a();
            result = null;
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
        }
    }

    public static void LaunchedEffect(Object key, Object block, Composer composer, int changed) {
        remember(LAUNCHED, new Object[]{key}, block, composer);
    }

    public static void DisposableEffect(Object key, Object effect, Composer composer, int changed) {
        remember(DISPOSABLE, new Object[]{key}, effect, composer);
    }

    public static void SideEffect(Function0<?> effect, Composer composer, int changed) {
        composer.queue(new Record(SIDE, null, effect));
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        composer.startReplaceableGroup(-954367824);
        Object value = composer.rememberedValue();
        if (value == Composables.EMPTY) {
            Record record = new Record(-1, null, null);
            record.scope = HostLoop.childScope(composer.getScope());
            composer.updateRememberedValue(record);
            value = record;
        }
        composer.endGroup(false);
        return ((Record) value).scope;
    }

    /**
     * Compose's collectAsState also takes a CoroutineContext to collect in; this stub has none.
     */
    public static SnapshotMutableState collectAsState(StateFlow<?> flow, Composer composer) {
        composer.startReplaceableGroup(-1439883919);
        Object value = composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = SnapshotStateFactory.stateOf(flow.getValue());
            composer.updateRememberedValue(value);
        }
        SnapshotMutableState state = (SnapshotMutableState) value;
        LaunchedEffect(flow, HostLoop.collectBlock(flow, state), composer, 0);
        composer.endGroup(false);
        return state;
    }

    private static void remember(int kind, Object[] keys, Object block, Composer composer) {
        composer.startReplaceableGroup(-1371986847 + kind);
        Object value = composer.rememberedValue();
        if (!(value instanceof Record) || !Arrays.equals(((Record) value).keys, keys)) {
            Record record = new Record(kind, keys, block);
            if (value instanceof Record) record.replaced = (Record) value;
            composer.updateRememberedValue(record);
            composer.queue(record);
        }
        composer.endGroup(false);
    }

    // Ends what a dropped slot or kept box holds: an effect record or an attached modifier node (a pointer-input run is one).
    static void dispose(Object value) {
        if (value instanceof Record) ((Record) value).dispose();
        else if (value instanceof ModifierNode) ((ModifierNode) value).detach();
    }
}
