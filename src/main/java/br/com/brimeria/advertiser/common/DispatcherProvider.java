/*
 * Hands out the IO coroutine dispatcher wrapped in a Lazy, so Dispatchers.IO is read only when a
 * caller first asks for the value.
 */
package br.com.brimeria.advertiser.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public final Lazy<CoroutineDispatcher> ioDispatcher$delegate;

    public DispatcherProvider() {
        // The main dispatcher's lazy is created but not kept.
        LazyKt.lazy(Dispatchers::getMain);
        ioDispatcher$delegate = LazyKt.lazy(Dispatchers::getIO);
    }

    /**
     * Returns the Lazy itself, not the dispatcher; callers must call getValue on it.
     */
    public final Lazy<CoroutineDispatcher> getIoDispatcher() {
        return ioDispatcher$delegate;
    }
}
