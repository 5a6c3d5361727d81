// Pointer input of the multi-touch surface (kind 1): keeps the live points in b and the highest count in c.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class MultiTouchPointerInput implements PointerInputEventHandler {
    public final byte kind;
    public SnapshotStateList b;
    public ob1 c;

    public MultiTouchPointerInput(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return scope.awaitPointerEventScope(new SyncCoroutine(b, c, null, (byte) 1), continuation);
    }
}
