// Stands in for the serialization plugin's lazy initializer of the QuickCheckRoute serializer.
package unnamed;

import com.raldevex.diagctrl.ui.nav.QuickCheckRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class QuickCheckSerializerInit implements Function0<Object> {
    public QuickCheckSerializerInit(byte kind) {
    }

    @Override
    public Object invoke() {
        return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.QuickCheckRoute", QuickCheckRoute.INSTANCE, new Annotation[0]);
    }
}
