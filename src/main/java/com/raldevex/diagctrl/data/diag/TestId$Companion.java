/*
 * Returns the serializer held in TestCategory.lazySerializer, cast to KSerializer.
 */
package com.raldevex.diagctrl.data.diag;

import kotlinx.serialization.KSerializer;

import unnamed.TestCategory;

public final class TestId$Companion {
    public final KSerializer serializer() {
        return (KSerializer) TestCategory.lazySerializer.getValue();
    }
}
