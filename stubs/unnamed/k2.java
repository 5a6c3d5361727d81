// Stands in for Compose Alignment.TopCenter (f) and BottomCenter (l), with the app's camera label.
package unnamed;

import android.content.Context;

public final class k2 {
    // The same values as MutationPolicy's f and l, whose Java getters clash with F and L.
    public static final BiasAlignment f = new BiasAlignment(0f, -1f);
    public static final BiasAlignment l = new BiasAlignment(0f, 1f);

    public static String describeCamera(Context context, CameraFacing camera, int index) {
        return MutationPolicy.cameraLabel(context, (CameraInfo) camera, index);
    }
}
