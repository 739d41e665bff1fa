package com.brimeria.abelardo.internal.data.service;

import kotlinx.serialization.KSerializer;

public final class ExperimentsServiceCompanion {

    /**
     * Always returns the same UserRequest serializer, whatever the companion instance.
     */
    public final KSerializer serializer() {
        return UserRequest.Companion.serializer();
    }
}
