// Stands in for the serialization plugin's lazy initializer of the YouRoute serializer.
package unnamed;

import com.raldevex.diagctrl.ui.nav.YouRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class YouSerializerInit implements Function0<Object> {
    public YouSerializerInit(byte kind) {
    }

    @Override
    public Object invoke() {
        return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.YouRoute", YouRoute.INSTANCE, new Annotation[0]);
    }
}
