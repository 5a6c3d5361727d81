/*
 * Casts its three arguments, unboxes the int, and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyDestinationContent implements Function3<Object, Object, Object, Object> {
    public static final EmptyDestinationContent d = new EmptyDestinationContent();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        NavBackStackEntry scope = (NavBackStackEntry) first;
        pd0 composer = (pd0) second;
        ((Number) third).intValue();
        return Unit.INSTANCE;
    }
}
