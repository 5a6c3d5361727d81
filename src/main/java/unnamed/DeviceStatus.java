// Holder of statics: device-state queries, equality and shape helpers shared by several parts.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatus {

    // Whether the device has a secure screen lock, the condition for offering biometric unlock.
    public static boolean readStatus(Context context) {
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final ResolvedValue o = vl0.o;

    public static final ResolvedValue DEFAULT = vl0.o;
}
