// Stands in for compose-ui's Modifier.pointerInput(key1, handler).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class q02 {
    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return Modifiers.pointerInput(modifier, key, handler);
    }
}
