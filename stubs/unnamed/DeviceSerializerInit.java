// Stands in for the serialization plugin's lazy initializer of the DeviceRoute serializer.
package unnamed;

import com.raldevex.diagctrl.ui.nav.DeviceRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class DeviceSerializerInit implements Function0<Object> {
    public DeviceSerializerInit(byte kind) {
    }

    @Override
    public Object invoke() {
        return new ObjectSerializer("com.raldevex.diagctrl.ui.nav.DeviceRoute", DeviceRoute.INSTANCE, new Annotation[0]);
    }
}
