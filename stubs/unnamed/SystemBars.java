/* Stand-in for androidx.activity.EdgeToEdge.enable: transparent, edge-to-edge system bars. */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class SystemBars {
    private SystemBars() {
    }

    public static void enable(ActivityBase activity, BarStyle statusBar, BarStyle navigationBar) {
        Window window = activity.getWindow();
        Object resources = window.getDecorView().getResources();
        boolean statusDark = (Boolean) statusBar.detectDarkMode.invoke(resources);
        boolean navigationDark = (Boolean) navigationBar.detectDarkMode.invoke(resources);
        // Unlike androidx, which picks its window calls by Android version, this always makes the
        // API 30 calls, such as setDecorFitsSystemWindows.
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBar.scrimWithEnforcedContrast(statusDark));
        window.setNavigationBarColor(navigationBar.scrimWithEnforcedContrast(navigationDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBar.nightMode == 0);
        WindowInsetsController insets = window.getInsetsController();
        if (insets != null) {
            int lightStatus = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int lightNavigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            insets.setSystemBarsAppearance(statusDark ? 0 : lightStatus, lightStatus);
            insets.setSystemBarsAppearance(navigationDark ? 0 : lightNavigation, lightNavigation);
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
