/*
 * Holds the arguments for a later Drawer.draw call and replays them when invoked as a two-argument
 * function. The flags argument must be a non-null Integer but is not forwarded: Drawer.draw always
 * gets Values.of(1), and the call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredCall implements Function2<Object, Object, Object> {
    public Lambda callback;
    public Supplier provider;
    public String tag;
    public boolean enabled;
    public Scope scope;

    @Override
    public final Object invoke(Object composer, Object flags) {
        Scope scope = this.scope;
        String tag = this.tag;
        boolean enabled = this.enabled;
        Lambda callback = this.callback;
        Supplier provider = this.provider;
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();
        Drawer.draw(scope, tag, enabled, callback, provider, composer2, Values.of(1));
        return Unit.INSTANCE;
    }
}
