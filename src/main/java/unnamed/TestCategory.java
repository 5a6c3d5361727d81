/* The tests the app knows (serial name com.raldevex.diagctrl.data.diag.TestId), in report order. */
package unnamed;

import com.raldevex.diagctrl.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The seventeen tests, each with its title and description string resources and the group it is
 * listed under. Declaration order is the report order. values() feeds both entries and the
 * serializer. TestCategories.all takes its thirteen automatic members in this same order.
 */
public enum TestCategory {
    /**
     * DISPLAY, TOUCH, MULTITOUCH and BUTTONS are not in TestCategories.all, and TestRunner.check
     * throws for them. Their results arrive only through ScreenModel.record, as TouchAction and
     * TouchPointerHandler do for TOUCH.
     */
    DISPLAY(R.string.t_display, R.string.t_display_desc, TestGroup.SCREEN),
    TOUCH(R.string.t_touch, R.string.t_touch_desc, TestGroup.SCREEN),
    MULTITOUCH(R.string.t_multitouch, R.string.t_multitouch_desc, TestGroup.SCREEN),
    CELLULAR(R.string.t_cellular, R.string.t_cellular_desc, TestGroup.CONNECTIVITY),
    WIFI(R.string.t_wifi, R.string.t_wifi_desc, TestGroup.CONNECTIVITY),
    BLUETOOTH(R.string.t_bluetooth, R.string.t_bluetooth_desc, TestGroup.CONNECTIVITY),
    NFC(R.string.t_nfc, R.string.t_nfc_desc, TestGroup.CONNECTIVITY),
    GPS(R.string.t_gps, R.string.t_gps_desc, TestGroup.CONNECTIVITY),
    MICROPHONES(R.string.t_microphones, R.string.t_microphones_desc, TestGroup.AUDIO),
    SPEAKER(R.string.t_speaker, R.string.t_speaker_desc, TestGroup.AUDIO),
    EARPIECE(R.string.t_earpiece, R.string.t_earpiece_desc, TestGroup.AUDIO),
    CAMERAS(R.string.t_cameras, R.string.t_cameras_desc, TestGroup.HARDWARE),
    MOTION(R.string.t_motion, R.string.t_motion_desc, TestGroup.HARDWARE),
    VIBRATION(R.string.t_vibration, R.string.t_vibration_desc, TestGroup.HARDWARE),
    BUTTONS(R.string.t_buttons, R.string.t_buttons_desc, TestGroup.HARDWARE),
    STORAGE(R.string.t_storage, R.string.t_storage_desc, TestGroup.SYSTEM),
    MEMORY(R.string.t_memory, R.string.t_memory_desc, TestGroup.SYSTEM);

    /**
     * Lists the constants in declaration order, the same order as values().
     */
    public static final EnumEntries<TestCategory> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Built on first use. In PUBLICATION mode, racing threads may each build a serializer, but all
     * of them get the first one published. Constants are encoded by their names under the given
     * serial name, so renaming a constant changes the stored form.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raldevex.diagctrl.data.diag.TestId", values()));

    /**
     * ChecksScreenTest finds a test's row by this title's text and expects the description on the
     * line below it.
     */
    public final int titleRes;
    public final int descriptionRes;
    public final TestGroup group;

    TestCategory(int titleRes, int descriptionRes, TestGroup group) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.group = group;
    }
}
