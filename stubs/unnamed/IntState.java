// Stands in for kotlin.Lazy as IndexedValueProducer sees it (the by-lazy delegate of the current page).
package unnamed;

import kotlin.Lazy;

public interface IntState extends Lazy<Object> {
}
