/* Stand-in for androidx.activity.SystemBarStyle (scrims per light/dark theme). */
package unnamed;

import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ThemeCheck detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, ThemeCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    public int scrimWithEnforcedContrast(boolean dark) {
        return nightMode == 0 ? Color.TRANSPARENT : scrim(dark);
    }
}
