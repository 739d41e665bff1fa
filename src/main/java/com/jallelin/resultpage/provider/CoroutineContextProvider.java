package com.jallelin.resultpage.provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextProvider {
    /**
     * Both main and io are kept here, unlike SeldaVexCoroutineDispatchers.
     */
    public final Lazy<CoroutineContext> main = LazyKt.lazy(CoroutineContextProviderMain.INSTANCE);
    public final Lazy<CoroutineContext> io = LazyKt.lazy(CoroutineContextProviderIo.INSTANCE);
}
