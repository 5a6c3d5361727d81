// Restart block of diagSection (kind 0): composes the dialog section again with its arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Lambda onClick;
    public boolean enabled;
    public ComposableContent content;
    public short changedFlags;
    public byte defaults;

    public SectionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DiagnosticScreens.diagSection(onClick, enabled, content, (Composer) composer, changedFlags | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
