// A torch row's toggle (kind 1): switches camera g's torch and keeps the set h of lit cameras in step.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import kotlin.jvm.functions.Function0;

public final class TorchToggleAction implements Function0<Object> {
    public final byte kind;
    public boolean e;
    public Context f;
    public String g;
    public SnapshotStateList h;

    public TorchToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            f.getSystemService(CameraManager.class).setTorchMode(g, !e);
            if (e) {
                h.remove(g);
            } else {
                h.add(g);
            }
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
