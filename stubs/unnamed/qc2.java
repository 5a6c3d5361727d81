/* Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener. */
package unnamed;

import android.view.View;

public final class qc2 {
    private qc2() {
    }

    public static void a(View view, Object listener) {
        // Casts straight to the platform listener; ViewCompat instead wraps an androidx.core
        // listener.
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
    }
}
