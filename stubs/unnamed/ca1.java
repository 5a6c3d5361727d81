// Stands in for the restart block of MutationPolicy.g (OutlinedTextFieldDefaults.DecorationBox).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ca1 implements Function2<Object, Object, Object> {
    public MutationPolicy d;
    public String e;
    public Function2<Object, Object, Object> f;
    public boolean g;
    public boolean h;
    public VisualTransformation i;
    public InteractionSource j;
    public TextFieldColors k;
    public PaddingValues l;
    public ComposableContent m;
    public int n;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike Compose, n | 1 skips updateChangedFlags.
        d.g(e, f, g, h, i, j, k, l, m, (pd0) composer, n | 1);
        return Unit.INSTANCE;
    }
}
