// Stands in for kotlin.jvm.functions.Function2 with invoke named f.
package unnamed;

public interface xc0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
