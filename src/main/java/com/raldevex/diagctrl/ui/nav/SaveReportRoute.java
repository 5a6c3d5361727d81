/*
 * A route with no fields and one shared INSTANCE. Its serializer comes from a lazy value created
 * with a ScreenSerializerInit, and its text and hash are constants.
 */
package com.raldevex.diagctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.Flow;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ScreenSerializerInit;
import unnamed.SerializableClass;

@SerializableClass
public final class SaveReportRoute {
    public static final SaveReportRoute INSTANCE = new SaveReportRoute();
    public static final LazyValue lazySerializer$delegate = Flow.lazy(LazyMode.PUBLICATION, new ScreenSerializerInit((byte) 7));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "SaveReportRoute";
    }

    public int hashCode() {
        return -1180833645;
    }

    public boolean equals(Object other) {
        // Any SaveReportRoute object counts as equal, because the type has no fields to compare.
        if (this != other) {
            return (other instanceof SaveReportRoute) && true;
        }
        return true;
    }
}
