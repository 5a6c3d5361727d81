/*
 * Runs one of fifteen teardown actions, chosen by the variant byte, with each action reading its
 * operands from the public target and argument fields. Callers must fill those fields before a()
 * runs. The actions include disabling NFC reader mode, switching torches off, clearing
 * keep-screen-on, removing entries from collections held by r72, and detaching inset handling from
 * a view once a counter reaches zero. Variants 0 and 3 catch any Throwable and pass it to
 * ResultUtils.g, so a failing platform call in those actions does not propagate out of a().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.nfc.NfcAdapter;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class DispatchRunnable implements DisposableEffectResult {
    // Selects which cleanup action a() performs
    public final byte variant;
    /**
     * The first operand, cast per variant: an Activity, a List of camera ids, a View, a
     * MutableBooleanState, an r72 and others. A value of the wrong type throws ClassCastException
     * inside a().
     */
    public Object target;
    /**
     * The second operand, also cast per variant. In variants 0 and 10 it may be null, and the
     * action is then skipped or shortened.
     */
    public Object argument;

    /**
     * Only the variant is fixed here. Target and argument stay null until a caller assigns them.
     */
    public DispatchRunnable(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                try {
                    Activity activity = (Activity) this.target;
                    // Both null checks make this variant a no-op when either the activity or the
                    // adapter was never set.
                    if (activity != null) {
                        NfcAdapter adapter = (NfcAdapter) this.argument;
                        if (adapter != null) {
                            adapter.disableReaderMode(activity);
                        }
                    }
                } catch (Throwable error) {
                    ResultUtils.g(error);
                }
                return;
            case 1:
                ((pf) this.target).b((mq) this.argument);
                return;
            case 2:
                ((NavBackStackEntry) this.target).k.j.f((t00) this.argument);
                return;
            case 3:
                for (String str : (List<String>) this.target) {
                    Context context = (Context) this.argument;
                    // These getClass() calls throw NullPointerException for a null context or a
                    // null camera id, before any system service is requested.
                    context.getClass();
                    str.getClass();
                    // The try sits inside the loop, so a failure for one camera id is reported and
                    // the remaining ids are still switched off.
                    try {
                        CameraManager cameraManager = context.getSystemService(CameraManager.class);
                        if (cameraManager != null) {
                            cameraManager.setTorchMode(str, false);
                        }
                    } catch (Throwable error) {
                        ResultUtils.g(error);
                    }
                }
                return;
            case 4:
                si0 item = (si0) this.argument;
                ((ui0) this.target).a.j(item);
                return;
            case 5:
                ((ts0) this.target).f.k(this.argument);
                return;
            case 6:
                ((ut0) this.target).g().f((jp) this.argument);
                return;
            case 7:
                Iterator it = ((Iterable) ((ky1) this.target).getValue()).iterator();
                while (it.hasNext()) {
                    ((ComposeNavigator) this.argument).b().c((NavBackStackEntry) it.next());
                }
                return;
            case 8:
                ((pf) this.target).b((xq) this.argument);
                return;
            case 9:
                MutableBooleanState mutableBooleanState = (MutableBooleanState) this.argument;
                View view = (View) this.target;
                // Keep-screen-on is cleared first, whether or not the state holds a job.
                view.setKeepScreenOn(false);
                Job job = (Job) mutableBooleanState.getValue();
                // The state's value may be null; the job is cancelled only when it is present.
                if (job != null) {
                    job.cancel((CancellationException) null);
                    return;
                }
                return;
            case 10:
                MutableBooleanState state = (MutableBooleanState) this.target;
                Destination destination = (Destination) state.getValue();
                // Only a non-null destination is wrapped and handed to the transform. The state is
                // reset to null whether or not a transform was supplied, so a second run finds
                // null and does nothing.
                if (destination != null) {
                    PressInteractionCancel wrapped = new PressInteractionCancel(destination);
                    Transform transform = (Transform) this.argument;
                    if (transform != null) {
                        transform.c(wrapped);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            case 11:
                r72 owner = (r72) this.target;
                r72 child = (r72) this.argument;
                owner.k.remove(child);
                return;
            case 12:
                r72 parent = (r72) this.target;
                m72 holder = (m72) this.argument;
                parent.getClass();
                l72 current = (l72) holder.b.getValue();
                // When holder.b holds null, nothing is removed. Otherwise, the d field of the
                // current value is the element taken out of parent.j.
                if (current != null) {
                    p72 entry = current.d;
                    parent.j.remove(entry);
                    return;
                }
                return;
            case 13:
                r72 container = (r72) this.target;
                p72 removed = (p72) this.argument;
                container.j.remove(removed);
                return;
            // Every variant of 14 or above lands here.
            default:
                oe2 insetsHandler = (oe2) this.target;
                View attachedView = (View) this.argument;
                // u is decremented on every run, and teardown happens only when the result is
                // exactly zero. For example, with u at 2 the first run leaves 1 and changes
                // nothing, and the second run reaches 0 and detaches.
                int remaining = insetsHandler.u - 1;
                insetsHandler.u = remaining;
                if (remaining == 0) {
                    int ignored = uc2.a;
                    // qc2.a is called first, then the insets animation callback and the v listener
                    // are removed from the view.
                    qc2.a(attachedView, null);
                    attachedView.setWindowInsetsAnimationCallback(null);
                    attachedView.removeOnAttachStateChangeListener(insetsHandler.v);
                    return;
                }
                return;
        }
    }
}
