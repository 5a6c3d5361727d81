/* Finds the app's container from any of its Contexts. */
package unnamed;

import android.content.Context;

import com.raldevex.diagctrl.DiagCtrlApp;

public final class ContainerAccess {
    private ContainerAccess() {
    }

    public static Controller from(Context context) {
        return ((DiagCtrlApp) context.getApplicationContext()).getContainer();
    }
}
