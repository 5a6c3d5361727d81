// Stands in for Compose's state factories (mutableStateOf and kin), TextUnit packing and ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.raldevex.diagctrl.R;

import kotlin.jvm.functions.Function0;

public abstract class SnapshotStateFactory {
    public static Object mutableStateOf(Object value) {
        return stateOf(value);
    }

    public static SnapshotMutableState stateOf(Object value) {
        return new SnapshotMutableState(value, HardwareChecks.NONARY_KIND);
    }

    public static SnapshotMutableState mutableStateOf(Object value, vu policy) {
        return new SnapshotMutableState(value, policy);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new MutableIntState(value);
    }

    public static Queue mutableLongStateOf(long value) {
        return new Queue(value);
    }

    public static hx1 mutableStateListOf() {
        return new hx1();
    }

    // A derived state recomputes on every read: passes rebuild everything, so nothing needs caching.
    public static ky1 derivedStateOf(Function0<?> calculation) {
        return calculation::invoke;
    }

    public static long sp(int value) {
        return textUnit(value, 0x1_0000_0000L);
    }

    public static long textUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static Object findLifecycleOwner(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) return owner;
            ViewParent parent = ((View) v).getParent();
            v = parent;
        }
        return null;
    }
}
