/* Stand-in for SystemBarStyle.auto's default detectDarkMode lambda (Resources -> night mode?). */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ThemeCheck implements Function1<Object, Object> {
    public ThemeCheck(byte kind) {
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
