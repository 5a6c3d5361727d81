// Stands in for Compose's Composer (ComposerImpl): groups, remembered slots, locals, effects and view emission for one ComposeHostView.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public class Composer extends pd0 {
    static Composer current;

    public SlotReader slots = new SlotReader();
    private final ComposeHostView host;
    private final Group root = new Group(0, null);
    private Group group;
    private int pass;
    private int visits;
    private final ArrayList<ViewGroup> parents = new ArrayList<>();
    private final ArrayList<Object> locals = new ArrayList<>();
    private final ArrayList<View> overlays = new ArrayList<>();
    private final ArrayList<Effects.Record> effects = new ArrayList<>();

    Composer(ComposeHostView host) {
        this.host = host;
    }

    void compose(ComposableContent content) {
        Composer outer = current;
        current = this;
        try {
            host.removeAllViews();
            parents.clear();
            parents.add(host);
            overlays.clear();
            locals.clear();
            pushLocal(LocalContext.instance, host.getContext());
            pushLocal(r4.c, host.getResources());
            pass++;
            visits = 0;
            group = root;
            root.begin(pass, visits);
            content.invoke(this, 0);
            root.end();
            group = null;
        } finally {
            current = outer;
        }
        for (View v : overlays) v.bringToFront();
        ArrayList<Effects.Record> due = new ArrayList<>(effects);
        effects.clear();
        for (Effects.Record record : due) record.start(this);
    }

    void dropAll() {
        root.drop();
    }

    private void startGroup(int key) {
        Group child = group.child(key);
        child.begin(pass, ++visits);
        group.visited.add(child);
        group = child;
        slots.start = child.parent.visit;
        slots.end = child.visit;
    }

    @Override
    public void endGroup(boolean isNode) {
        group.end();
        group = group.parent;
        slots.end = group.visit;
        slots.start = group.parent == null ? 0 : group.parent.visit;
    }

    @Override
    public void startRestartGroup(int key) {
        startGroup(key);
    }

    @Override
    public ScopeUpdater endRestartGroup() {
        Group g = group;
        // Every group gets a scope here, so this never returns null, while Compose's Composer
        // returns null for a group that needs no recompose scope.
        if (g.scope == null) g.scope = new ScopeUpdater();
        endGroup(false);
        return g.scope;
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    @Override
    public void startDefaults() {
        startGroup(-127);
    }

    @Override
    public void endDefaults() {
        endGroup(false);
    }

    @Override
    public boolean getDefaultsInvalid() {
        // Always false, so default arguments are never flagged for recomputation, whereas
        // Compose's Composer can report true.
        return false;
    }

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // Always true, so every group runs its body on every pass, whereas Compose's Composer
        // returns false to let an unchanged group be skipped.
        return true;
    }

    @Override
    public void skipToGroupEnd() {
        group.skipped = true;
        group.cursor = group.slots.size();
    }

    @Override
    public Object rememberedValue() {
        Group g = group;
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(Composables.EMPTY);
        g.cursor++;
        return Composables.EMPTY;
    }

    @Override
    public void updateRememberedValue(Object value) {
        group.slots.set(group.cursor - 1, value);
    }

    @Override
    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last != Composables.EMPTY && Objects.equals(last, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != Composables.EMPTY && last == value) return false;
        updateRememberedValue(value);
        return true;
    }

    @Override
    public Object consume(Object local) {
        for (int i = locals.size() - 2; i >= 0; i -= 2) {
            if (locals.get(i) == local) return locals.get(i + 1);
        }
        return ((Memoized) local).defaultValue();
    }

    void pushLocal(Object local, Object value) {
        locals.add(local);
        locals.add(value);
    }

    void popLocals(int count) {
        for (int i = 0; i < count * 2; i++) locals.remove(locals.size() - 1);
    }

    void queue(Effects.Record record) {
        effects.add(record);
    }

    // A box per call in the current group, kept across passes (modifier nodes, pointer-input runs); its value is disposed with the group.
    public Object[] keep() {
        Group g = group;
        if (g.keptCursor == g.kept.size()) g.kept.add(new Object[1]);
        return g.kept.get(g.keptCursor++);
    }

    public void emit(View view, Modifier modifier) {
        ViewGroup parent = parents.get(parents.size() - 1);
        ViewParent old = view.getParent();
        if (old instanceof ViewGroup) ((ViewGroup) old).removeView(view);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(parent instanceof LinearLayout ? new LinearLayout.LayoutParams(wrap, wrap)
                : parent instanceof FrameLayout ? new FrameLayout.LayoutParams(wrap, wrap)
                : new ViewGroup.MarginLayoutParams(wrap, wrap));
        parent.addView(Modifiers.applyTo(view, modifier, this));
    }

    public void push(ViewGroup container, Modifier modifier) {
        emit(container, modifier);
        container.removeAllViews();
        parents.add(container);
    }

    public void pop() {
        parents.remove(parents.size() - 1);
    }

    // Lays a new container over the content and opens it as push does; a Function0 in its tag is its back action (ComposeHostView.handleBack).
    public void overlay(ViewGroup container) {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        host.addView(container, new FrameLayout.LayoutParams(match, match));
        overlays.add(container);
        parents.add(container);
    }

    View topOverlay() {
        return overlays.isEmpty() ? null : overlays.get(overlays.size() - 1);
    }

    public ComposeHostView getHost() {
        return host;
    }

    public CoroutineScope getScope() {
        return host.getScope();
    }

    public Context getContext() {
        return host.getContext();
    }
}
