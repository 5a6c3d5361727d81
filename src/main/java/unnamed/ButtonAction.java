// The test dialog's body (kind 0): the content on a full-screen black surface and, when enabled, a "Done"
// button at the bottom.
package unnamed;

import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

public final class ButtonAction implements Function2<Object, Object, Object> {
    private static final BoxScope BOX_SCOPE = new BoxScope() {
    };

    public final byte kind;
    public boolean enabled;
    public Lambda onClick;
    public ComposableContent content;

    public ButtonAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        composer.push(new FrameLayout(composer.getContext()), Modifiers.background(Modifiers.fillMaxSize(pz0.a), Color.b, null));
        content.invoke(BOX_SCOPE, composer, 0);
        if (enabled) {
            ul0.O(onClick, Modifiers.padding(BOX_SCOPE.a(pz0.a, k2.l), 0f, 0f, 0f, 48f), false, null, null, null, DoneLabel.k, composer, 0, 508);
        }
        composer.pop();
        return kotlin.Unit.INSTANCE;
    }
}
