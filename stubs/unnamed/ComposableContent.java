// Stands in for Compose's ComposableLambdaImpl: forwards each call to its current block.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    private Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.block = block;
    }

    /**
     * This only swaps the block, while Compose also invalidates the scopes that called the old
     * block.
     */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object composer, Object changed) {
        // A block that takes fewer arguments gets the leading ones dropped, whereas Compose casts
        // to the exact arity.
        if (block instanceof Function3) return ((Function3<Object, Object, Object, Object>) block).invoke(receiver, composer, changed);
        return invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        if (block instanceof Function4) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
        }
        return invoke(second, composer, changed);
    }
}
