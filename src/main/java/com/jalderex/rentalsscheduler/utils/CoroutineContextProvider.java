/*
 * getContextLazy returns Dispatchers.IO, resolved on the first call and cached; LazyKt.lazy
 * synchronises by default, so concurrent first calls share one value.
 */
package com.jalderex.rentalsscheduler.utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContextProvider {
    public final Lazy contextLazy;

    public CoroutineContextProvider() {
        LazyKt.lazy(() -> Dispatchers.getMain());
        this.contextLazy = LazyKt.lazy(() -> Dispatchers.getIO());
    }

    public final CoroutineContext getContextLazy() {
        return (CoroutineContext) this.contextLazy.getValue();
    }
}
