/*
 * A route with no fields and one shared INSTANCE. Its serializer comes from a lazy value created
 * with a DeviceSerializerInit, and its text and hash are constants.
 */
package com.raldevex.diagctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.DeviceSerializerInit;
import unnamed.Flow;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializableClass;

@SerializableClass
public final class DeviceRoute {
    public static final DeviceRoute INSTANCE = new DeviceRoute();
    public static final LazyValue lazySerializer$delegate = Flow.lazy(LazyMode.PUBLICATION, new DeviceSerializerInit((byte) 19));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "DeviceRoute";
    }

    public int hashCode() {
        return 1055204334;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Any other DeviceRoute object also counts as equal, because there is no state to
            // compare.
            return (other instanceof DeviceRoute) && true;
        }
        return true;
    }
}
