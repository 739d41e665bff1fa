package com.jalderex.analytics.common;

import ft.e_2;

/**
 * Lazily created coroutine dispatchers.
 */
public final class AnalyticsDispatchers implements AnalyticsCommon {
    /**
     * Main dispatcher instance
     */
    public final e_2 mainDispatcher = kotlin.b_2.b(CoroutineDispatchers$main$2.INSTANCE);

    /**
     * IO dispatcher instance
     */
    public final e_2 ioDispatcher = kotlin.b_2.b(CoroutineDispatchers$io$2.INSTANCE);
}
