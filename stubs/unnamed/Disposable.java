// Stands in for kotlinx.coroutines.DisposableHandle under the name DiagnosticsCoroutine casts to.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
}
