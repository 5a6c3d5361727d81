// Stands in for kotlin.jvm.functions.Function0 under its short name: a click handler () -> Unit.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ic0 extends Function0<Object> {
}
