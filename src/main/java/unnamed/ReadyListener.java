/* Watches the process lifecycle: when the app goes to the background the PIN key is forgotten and key interception ends. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldevex.diagctrl.DiagCtrlApp;

public final class ReadyListener implements LifecycleEventObserver {
    public DiagCtrlApp application;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            Controller container = application.getContainer();
            ((PinLockManager) container.appLock).clearCachedKey();
            ((VolumeKeyController) container.keyEvents).interceptKeys = false;
        }
    }
}
