/* Bridge: the short name of the served androidx.lifecycle.Lifecycle.Event. */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class mt0 {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
    public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

    private mt0() {
    }

    public static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
