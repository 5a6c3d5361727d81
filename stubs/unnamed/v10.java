// Stands in for kotlinx.coroutines.DisposableHandle with dispose named a.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface v10 extends DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
