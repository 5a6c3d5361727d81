// Stands in for Compose's Composer under its short names: each method is one call of the readable one in Composer.
package unnamed;

public abstract class pd0 {
    public abstract void startRestartGroup(int key);

    public abstract ScopeUpdater endRestartGroup();

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void startReplaceableGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract boolean changed(Object value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(float value);

    public abstract boolean changed(int value);

    public abstract boolean changedInstance(Object value);

    public abstract Object consume(Object local);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public final void W(int key) { startRestartGroup(key); }

    public final ScopeUpdater r() { return endRestartGroup(); }

    public final boolean N(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }

    public final void Q() { skipToGroupEnd(); }

    public final Object K() { return rememberedValue(); }

    public final void e0(Object value) { updateRememberedValue(value); }

    public final void V(int key) { startReplaceableGroup(key); }

    public final void p(boolean isNode) { endGroup(isNode); }

    public final boolean f(Object value) { return changed(value); }

    public final boolean g(boolean value) { return changed(value); }

    public final boolean c(float value) { return changed(value); }

    public final boolean d(int value) { return changed(value); }

    public final boolean h(Object value) { return changedInstance(value); }

    public final Object j(Object local) { return consume(local); }

    public final void S() { startDefaults(); }

    public final void q() { endDefaults(); }

    public final boolean x() { return getDefaultsInvalid(); }
}
