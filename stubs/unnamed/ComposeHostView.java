// Stands in for Compose's ComposeView: composes its content into child views at once, and again after any state write.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ComposeHostView extends FrameLayout {
    private static final LinkedHashSet<ComposeHostView> HOSTS = new LinkedHashSet<>();

    public MutableState pendingState;
    private final Composer composer = new Composer(this);
    private ComposableContent content;
    private volatile CoroutineScope scope;
    private volatile Store store;
    private boolean composed;

    public ComposeHostView(Context context) {
        super(context);
    }

    // As Compose's root does, the content takes all the room the window offers, not only what it wraps.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(fill(widthSpec), fill(heightSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    // The parent composition (null here) is not needed: each host composes on its own.
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableContent content) {
        this.content = content;
        synchronized (HOSTS) {
            HOSTS.add(this);
        }
        // This composes at once even while detached, whereas Compose's ComposeView waits until it
        // is attached to a window.
        compose();
    }

    CoroutineScope getScope() {
        if (scope == null) {
            scope = HostLoop.newHostScope();
            store = new Store();
            store.host = this;
            HostLoop.startLoop(scope, store);
        }
        return scope;
    }

    void compose() {
        if (content == null) return;
        getScope();
        // Each pass runs the whole content again, whereas Compose recomposes only the scopes whose
        // read state changed.
        composer.compose(content);
        composed = true;
    }

    void requestPass() {
        Store s = store;
        if (s != null) s.invalidate();
    }

    public static void invalidateAll() {
        ArrayList<ComposeHostView> hosts;
        synchronized (HOSTS) {
            hosts = new ArrayList<>(HOSTS);
        }
        for (ComposeHostView host : hosts) host.requestPass();
    }

    public boolean handleBack() {
        View top = composer.topOverlay();
        if (top == null || !(top.getTag() instanceof Function0)) return false;
        ((Function0<?>) top.getTag()).invoke();
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (HOSTS) {
            HOSTS.add(this);
        }
        if (!composed) compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (HOSTS) {
            HOSTS.remove(this);
        }
        composer.dropAll();
        composed = false;
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
        scope = null;
        store = null;
    }
}
