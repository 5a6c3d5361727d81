/*
 * A route with no fields and one shared INSTANCE. Its serializer comes from a lazy value created
 * with a QuickCheckSerializerInit, and its text and hash are constants.
 */
package com.raldevex.diagctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Flow;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.QuickCheckSerializerInit;
import unnamed.SerializableClass;

@SerializableClass
public final class QuickCheckRoute {
    public static final QuickCheckRoute INSTANCE = new QuickCheckRoute();
    public static final LazyValue lazySerializer$delegate = Flow.lazy(LazyMode.PUBLICATION, new QuickCheckSerializerInit((byte) 29));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "QuickCheckRoute";
    }

    public int hashCode() {
        return -1107536695;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Any QuickCheckRoute object is equal to any other, because the type carries no state.
            return (other instanceof QuickCheckRoute) && true;
        }
        return true;
    }
}
