/*
 * Stores the repository, event store and config it is given, then starts a timer. It launches a
 * coroutine on the client's scope with the IO dispatcher, and that coroutine runs a timer with the
 * value 15 and a callback that holds this instance. It logs the start under the tag
 * "Analytics-Provider".
 */
package com.jalderex.analytics.provider.core;

import com.jalderex.analytics.provider.AnalyticsClient;
import com.jalderex.analytics.provider.config.AnalyticsConfig;
import com.jalderex.analytics.provider.data.local.EventStore;
import com.jalderex.analytics.provider.data.repository.ClickstreamDataSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logtree.LogTree;

/**
 * Core Analytics module
 *
 */
public final class AnalyticsCore {

    public final ClickstreamDataSource repository;
    public final EventStore eventStore;
    public final AnalyticsConfig config;

    /**
     * Constructor initiate timer
     */
    public AnalyticsCore(ClickstreamDataSource repository,
                         EventStore timer,
                         AnalyticsConfig config,
                         AnalyticsClient holderHolder) {
        this.repository = repository;
        // The event store arrives through the parameter named timer.
        this.eventStore = timer;
        this.config = config;
        // The callback receives this instance before the constructor returns, and the fields above
        // are already assigned by then.
        AnalyticsCore1 callback = new AnalyticsCore1(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // launch returns at once, so the constructor does not wait for the timer.
        BuildersKt.launch(holderHolder.getScope(), dispatcher, CoroutineStart.DEFAULT,
                (scope, continuation) -> new Timer().startTimer(15, callback, continuation));
        LogTree logger = logging.AppLogs.logger;
        logger.tag("Analytics-Provider");
        logger.log("Starting timer with timebox of 15 seconds");
    }
}
