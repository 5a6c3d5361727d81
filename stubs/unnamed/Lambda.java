// Stands in for kotlin.jvm.functions.Function0 under its readable name: a click handler () -> Unit.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Lambda extends Function0<Object> {
}
