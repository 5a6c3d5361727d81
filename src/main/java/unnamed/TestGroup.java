/* The sections of the tests list and of the PDF report, in display order. */
package unnamed;

import com.raldevex.diagctrl.R;

public enum TestGroup {
    SCREEN(R.string.g_screen),
    CONNECTIVITY(R.string.g_connectivity),
    AUDIO(R.string.g_audio),
    HARDWARE(R.string.g_hardware),
    SYSTEM(R.string.g_system);

    public final int titleRes;

    TestGroup(int titleRes) {
        this.titleRes = titleRes;
    }
}
