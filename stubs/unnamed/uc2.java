/* Stand-in for the androidx.core static whose class initialisation precedes the inlined ViewCompat calls. */
package unnamed;

import android.os.Build;

public final class uc2 {
    public static final int a = Build.VERSION.SDK_INT;

    private uc2() {
    }
}
