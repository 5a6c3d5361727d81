/*
 * A route with no fields and one shared INSTANCE. Its serializer comes from a lazy value created
 * with a YouSerializerInit, and its text and hash are constants.
 */
package com.raldevex.diagctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Flow;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializableClass;
import unnamed.YouSerializerInit;

@SerializableClass
public final class YouRoute {
    public static final YouRoute INSTANCE = new YouRoute();
    public static final LazyValue lazySerializer$delegate = Flow.lazy(LazyMode.PUBLICATION, new YouSerializerInit((byte) 0));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "YouRoute";
    }

    public int hashCode() {
        return 1671316719;
    }

    public boolean equals(Object other) {
        // Any YouRoute object counts as equal, because the type has no fields to compare.
        if (this != other) {
            return (other instanceof YouRoute) && true;
        }
        return true;
    }
}
