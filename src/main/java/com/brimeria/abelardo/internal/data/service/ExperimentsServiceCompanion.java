package com.brimeria.abelardo.internal.data.service;

import kotlinx.serialization.KSerializer;

public final class ExperimentsServiceCompanion {

    /**
     * Always returns the same UserRequestSerializer singleton, whatever the companion instance.
     */
    public final KSerializer serializer() {
        return UserRequestSerializer.INSTANCE;
    }
}
