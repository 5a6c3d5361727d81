// Stands in for Compose's state factories (mutableStateOf and kin), TextUnit packing and ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;

import com.raldevex.diagctrl.R;

public abstract class SnapshotStateFactory {
    public static Object mutableStateOf(Object value) {
        return stateOf(value);
    }

    public static SnapshotMutableState stateOf(Object value) {
        return new SnapshotMutableState(value, HardwareChecks.NONARY_KIND);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new MutableIntState(value);
    }

    public static Queue mutableLongStateOf(long value) {
        return new Queue(value);
    }

    public static SnapshotStateList mutableStateListOf() {
        return new SnapshotStateList();
    }

    public static long sp(int value) {
        return textUnit(value, 0x1_0000_0000L);
    }

    public static long textUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static Object findLifecycleOwner(View view) {
        return ViewModelStoreOwners.findTag(view, R.id.view_tree_lifecycle_owner);
    }
}
