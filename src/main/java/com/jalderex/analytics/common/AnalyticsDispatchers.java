package com.jalderex.analytics.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Lazily created coroutine dispatchers.
 */
public final class AnalyticsDispatchers implements AnalyticsCommon {
    /**
     * Main dispatcher instance
     */
    public final Lazy mainDispatcher = LazyKt.lazy(() -> Dispatchers.getMain());

    /**
     * IO dispatcher instance
     */
    public final Lazy ioDispatcher = LazyKt.lazy(() -> Dispatchers.getIO());
}
