/* The keys the buttons test takes from the system: volume up and volume down. */
package unnamed;

import android.view.KeyEvent;

import java.util.Set;

public final class InterceptedKeys {
    public static final Set<Integer> codes = Set.of(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN);

    private InterceptedKeys() {
    }
}
