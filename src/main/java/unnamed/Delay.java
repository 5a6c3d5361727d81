// Holder of statics: the device-detail texts (display size, refresh rate, RAM) and a slot-table helper.
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Delay {

    /**
     * Gives null when the window service is missing; bounds of 1080 by 2400 at 420 dpi give "1080
     * × 2400 px · 420 dpi".
     */
    public static String displaySize(Context context) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (windowManager == null) {
            return null;
        }
        // The maximum window metrics span the whole display, so the size does not shrink in split
        // screen or with the current window.
        Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        return bounds.width() + " × " + bounds.height() + " px · " + dpi + " dpi";
    }

    public static String refreshRate(Context context) {
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        if (display == null) {
            return null;
        }
        // Rounding can fold close rates into one value, and the linked set drops repeats from
        // modes that differ only in resolution while keeping the order the display reports.
        Set<Integer> rates = new LinkedHashSet<>();
        for (Display.Mode mode : display.getSupportedModes()) {
            rates.add(Math.round(mode.getRefreshRate()));
        }
        if (rates.isEmpty()) {
            return null;
        }
        // Modes at 60.0, 120.0 and 60.0 Hz give "60 / 120 Hz".
        StringBuilder text = new StringBuilder();
        for (Integer rate : rates) {
            if (text.length() > 0) {
                text.append(" / ");
            }
            text.append(rate);
        }
        return text.append(" Hz").toString();
    }

    public static String describeTotalRam(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return null;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long total = memoryInfo.totalMem;
        // A zero or negative total counts as unknown and gives null.
        if (total <= 0L) {
            return null;
        }
        Integer gb = MutationPolicy.nominalStorageGb(total);
        // Without a nominal size the byte count is formatted instead.
        return gb != null ? gb + " GB" : MutationPolicy.formatBytes(total);
    }

    public static void insertArray(WriteBuffer buffer, int index, Object[] items) {
        // The top frame's objects start at objectsSize minus its objectCount, and index counts
        // from there; objectsSize 10 and objectCount 3 put index 1 at slot 8.
        buffer.objects[buffer.objectsSize - buffer.frames[buffer.frameCount - 1].objectCount + index] = items;
    }
}
