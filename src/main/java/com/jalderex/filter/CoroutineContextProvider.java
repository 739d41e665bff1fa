/*
 * Holds a main and an io coroutine context. Each is created once, from a singleton factory, the
 * first time its delegate is read.
 */
package com.jalderex.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextProvider {
    // Both contexts are resolved lazily on first access
    public final Lazy mainContext$delegate;
    public final Lazy ioContext$delegate;

    public CoroutineContextProvider() {
        this.mainContext$delegate = LazyKt.lazy(CoroutineContextProvider$main$2.INSTANCE);
        this.ioContext$delegate = LazyKt.lazy(CoroutineContextProvider$io$2.INSTANCE);
    }

    /**
     * The first call builds the io context through the delegate; every later call returns that
     * same cached instance.
     */
    public final CoroutineContext getIoContext() {
        return (CoroutineContext) this.ioContext$delegate.getValue();
    }
}
