// Stands in for Compose foundation TapIndicationDelay.
package unnamed;

import android.view.ViewConfiguration;

public final class Timing {
    public static final long a = ViewConfiguration.getTapTimeout();
}
