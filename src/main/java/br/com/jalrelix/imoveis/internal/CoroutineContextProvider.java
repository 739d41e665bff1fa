package br.com.jalrelix.imoveis.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContextProvider {

    private final Lazy<CoroutineContext> ioContext;

    public CoroutineContextProvider() {
        // The main-dispatcher lazy is created but not kept.
        LazyKt.lazy(Dispatchers::getMain);
        ioContext = LazyKt.lazy(Dispatchers::getIO);
    }

    /**
     * Reads the value from ioContext on every call.
     */
    public final CoroutineContext getIoContext() {
        return this.ioContext.getValue();
    }

}
