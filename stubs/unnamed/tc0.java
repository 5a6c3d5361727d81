// Stands in for kotlin.jvm.functions.Function1: the DrawScope.() -> Unit draw block.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface tc0 extends Function1<Object, Object> {
}
