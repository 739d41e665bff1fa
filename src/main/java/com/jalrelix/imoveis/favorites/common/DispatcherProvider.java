package com.jalrelix.imoveis.favorites.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds only the IO dispatcher, wrapped in Lazy so it is resolved on first use.
 */
public final class DispatcherProvider {
    public DispatcherProvider() {
        // The main dispatcher is set up lazily as well, but only the IO one is kept.
        LazyKt.lazy(() -> Dispatchers.getMain());
        this.ioDispatcher = LazyKt.lazy(() -> Dispatchers.getIO());
    }

    public final Lazy ioDispatcher;
}
