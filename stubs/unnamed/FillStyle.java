// Stands in for the CoroutineScope slot of a lazy-list measure result.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface FillStyle extends CoroutineScope {
}
