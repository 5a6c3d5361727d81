/*
 * The ok (variant 0) and problem (variant 1) actions of the hardware-key test: records the BUTTONS
 * result with one line per key pressed so far.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class KeyTestAction implements Lambda {
    public final byte variant;
    public TestRunner model;
    public Context context;
    public VolumeKeyController keys;

    public KeyTestAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        List<Detail> details = new ArrayList<>();
        for (Object code : (List) keys.mutableState.getValue()) {
            details.add(new Detail(keyLabel(context, (Integer) code), context.getString(R.string.v_ok)));
        }
        model.record(new TestResult(TestCategory.BUTTONS, variant == 0 ? TestStatus.PASS : TestStatus.FAIL, details));
        return Unit.INSTANCE;
    }

    /** The name a person reads for an intercepted key: volume up or volume down. */
    static String keyLabel(Context context, int code) {
        return context.getString(code == KeyEvent.KEYCODE_VOLUME_UP ? R.string.key_volume_up : R.string.key_volume_down);
    }
}
