package br.com.jalrelix.imoveis.splash.common;

import delegates.Lazy;

public final class CoroutineDispatchers2 {

    /**
     * Only the io lazy is kept on this object.
     */
    public final Lazy ioDispatcher;

    public CoroutineDispatchers2() {
        // the main dispatcher lazy is created but not kept
        kotlin.LazyKt.lazy(CoroutineDispatchers$main$2.INSTANCE);
        this.ioDispatcher = kotlin.LazyKt.lazy(CoroutineDispatchers$io$2.INSTANCE);
    }
}
