/* The label of the multi-touch surface's button: the "Done" text. */
package unnamed;

import com.raldevex.diagctrl.R;

public final class DoneLabel {
    public static final ComposableContent k;

    static {
        CardContent label = new CardContent((byte) 2);
        label.textRes = R.string.done;
        k = new ComposableContent(-1735245302, true, label);
    }
}
