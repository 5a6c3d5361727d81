// Holder of statics: kotlinx coroutine builders, saved-state support, Canvas and app composables.
package unnamed;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.TestResult;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Async {
    // The trailing content of a running card: a busy indicator.
    public static final ComposableContent none = new ComposableContent(-1249287744, true, new CardContent((byte) 4));

    // Mask bit 0 means the context was left to its default; the block starts at once either way.
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    // The key channel keeps capacity 32 whatever the mask says, so presses offered while the
    // collector is busy are not dropped.
    public static EventChannel channel(int capacity, int mask, Object marker) {
        return new ChannelSink(capacity);
    }

    // SavedStateHandleSupport.enableSavedStateHandles(owner).
    public static void installSavedStateSupport(ActivityBase owner) {
        ResultStateProvider.install(owner);
    }

    // Compose foundation Canvas(modifier, onDraw), as fg2.g.
    public static void EventEffect(Modifier modifier, Function1<Object, Object> onDraw, pd0 composer, int changed) {
        fg2.g(modifier, onDraw, composer, changed);
    }

    // A result: its status label, then one "label: value" line per detail.
    public static void resultContent(TestResult result, pd0 composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1655463432);
        CardComponents.statusLabel(result, $composer, 0);
        CardComponents.detailList(null, result.details, null, $composer, 6, 4);
        $composer.endRestartGroup();
    }

    // A small mark when the result was skipped.
    public static void skipIndicator(boolean first, boolean skipped, pd0 composer, int changed) {
        Composer $composer = (Composer) composer;
        if (skipped) {
            Material.Icon(null, StringResources.stringResource(R.string.o_skipped, $composer), null, Theme.colors($composer).s, $composer, 0);
        }
    }

    // An empty line where a result will stand.
    public static void resultPlaceholder(int changed, pd0 composer) {
        Material.Spacer(Modifiers.height(pz0.a, 20f), (Composer) composer, 0);
    }

    public static void skippedLabel(int changed, pd0 composer) {
        Composer $composer = (Composer) composer;
        Material.Text(StringResources.stringResource(R.string.o_skipped, $composer), null, Theme.colors($composer).s, null, $composer, 0);
    }
}
