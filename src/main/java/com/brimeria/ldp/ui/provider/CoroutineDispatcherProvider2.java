/*
 * Supplies the coroutine IO dispatcher through a Kotlin lazy, so Dispatchers.getIO() is first read
 * on the first getIoDispatcher call and that same dispatcher is reused afterwards.
 */
package com.brimeria.ldp.ui.provider;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

public final class CoroutineDispatcherProvider2 {

    private final Lazy<CoroutineDispatcher> ioDispatcher;

    public CoroutineDispatcherProvider2() {
        // The lazy for the main dispatcher is created but not kept.
        LazyKt.lazy(() -> Dispatchers.getMain());
        ioDispatcher = LazyKt.lazy(() -> Dispatchers.getIO());
    }

    public final CoroutineDispatcher getIoDispatcher() {
        // The lazy runs its initializer once and returns the stored dispatcher on every later
        // call.
        return ioDispatcher.getValue();
    }

}
