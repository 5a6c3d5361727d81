/*
 * Returns the serializer held in TestStatus.lazySerializer, cast to KSerializer.
 */
package com.raldevex.diagctrl.data.diag;

import kotlinx.serialization.KSerializer;

import unnamed.TestStatus;

public final class Outcome$Companion {
    public final KSerializer serializer() {
        return (KSerializer) TestStatus.lazySerializer.getValue();
    }
}
