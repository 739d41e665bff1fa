package com.jalrelix.imoveis.favorites.common;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds only the IO dispatcher, wrapped in Lazy so it is resolved on first use.
 */
public final class DispatcherProvider {
    public DispatcherProvider() {
        // The main dispatcher is set up lazily as well, but only the IO one is kept.
        LazyKt.lazy(CoroutineDispatchers$main$2.instance);
        this.ioDispatcher = LazyKt.lazy(CoroutineDispatchers$io$2.instance);
    }

    public final Lazy ioDispatcher;
}
