/* The categories whose check runs without a person, in TestCategory order. */
package unnamed;

import java.util.List;

public final class TestCategories {
    public static final List<TestCategory> all = List.of(
            TestCategory.CELLULAR, TestCategory.WIFI, TestCategory.BLUETOOTH, TestCategory.NFC,
            TestCategory.GPS, TestCategory.MICROPHONES, TestCategory.SPEAKER, TestCategory.EARPIECE,
            TestCategory.CAMERAS, TestCategory.MOTION, TestCategory.VIBRATION, TestCategory.STORAGE,
            TestCategory.MEMORY);

    private TestCategories() {
    }
}
