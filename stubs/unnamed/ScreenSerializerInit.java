// Stands in for the serialization plugin's lazy initializer of the Reports, SaveReport, Settings and Tests route serializers.
package unnamed;

import com.raldevex.diagctrl.ui.nav.ReportsRoute;
import com.raldevex.diagctrl.ui.nav.SaveReportRoute;
import com.raldevex.diagctrl.ui.nav.SettingsRoute;
import com.raldevex.diagctrl.ui.nav.TestsRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ScreenSerializerInit implements Function0<Object> {
    private final byte kind;

    public ScreenSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.ReportsRoute", ReportsRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.SaveReportRoute", SaveReportRoute.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.TestsRoute", TestsRoute.INSTANCE, new Annotation[0]);
            // Any kind other than these four throws here; the serialization plugin gives each
            // route object its own initializer, so it has no such failing case.
            default:
                throw new IllegalStateException("No route serializer for kind " + kind);
        }
    }
}
