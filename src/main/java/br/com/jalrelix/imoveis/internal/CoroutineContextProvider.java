package br.com.jalrelix.imoveis.internal;

import kotlin.b_2;
import kotlin.coroutines.h_2;

import lazy.Lazy;

public final class CoroutineContextProvider {

    public final Lazy ioContext;

    public CoroutineContextProvider() {
        // The main-dispatcher lazy is created but not kept.
        b_2.b(CoroutineContextProvider$main$2.INSTANCE);
        ioContext = b_2.b(CoroutineContextProvider$io$2.INSTANCE);
    }

    /**
     * Reads the value from ioContext on every call. The cast assumes that the lazy yields an h_2.
     */
    public final h_2 getIoContext() {

        Lazy localLazy = this.ioContext;

        h_2 context = (h_2) localLazy.getValue();

        return context;
    }

}
