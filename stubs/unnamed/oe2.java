// Stands in for Compose foundation-layout WindowInsetsHolder: its use count and attach listener.
package unnamed;

import android.view.View;

public final class oe2 {
    public int u;
    public View.OnAttachStateChangeListener v;
}
