// Stands in for kotlin.jvm.functions.Function3 with invoke named c: composable (scope, Composer, Int) -> Unit.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface yc0 extends Function3<Object, Object, Object, Object> {
    Object c(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return c(a, b, c);
    }
}
