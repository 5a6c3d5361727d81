// Stands in for the restart block of MutationPolicy.e (OutlinedTextFieldDefaults.Container).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ba1 implements Function2<Object, Object, Object> {
    public MutationPolicy d;
    public boolean e;
    public InteractionSource f;
    public Modifier g;
    public TextFieldColors h;
    public Shape i;
    public float j;
    public float k;
    public int l;
    public short m;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike Compose, l | 1 skips updateChangedFlags.
        d.e(e, f, g, h, i, j, k, (pd0) composer, l | 1, m);
        return Unit.INSTANCE;
    }
}
