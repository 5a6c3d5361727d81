/* Holds back the first frame until the DrawGate opens, for at most one second. */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawDelay implements ViewTreeObserver.OnPreDrawListener {
    public DrawGate gate;
    public long startTime;
    public View view;

    @Override
    public boolean onPreDraw() {
        if (!gate.isOpen() && SystemClock.uptimeMillis() - startTime < 1000) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
