package com.jalderex.analytics.provider.core;

import androidx.appcompat.widget.y_2;

import com.google.android.gms.common.api.internal.o0_2;

import com.jalderex.analytics.provider.data.repository.AnalyticsRepository;
import com.jalderex.analytics.provider.data.repository.ClickstreamDataSource;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.internal.e_2;
import kotlinx.coroutines.l0_2;

import app.compat.b_2;

import zt.c_2;

/**
 * Core Analytics module
 *
 */
public final class AnalyticsCore {

    public final AnalyticsRepository repository;
    public final b_2 timer;
    public final y_2 config;

    /**
     * Constructor initiate timer
     */
    public AnalyticsCore(ClickstreamDataSource repository,
                         b_2 timer,
                         y_2 config,
                         o0_2 holderHolder) {
        this.repository = repository;
        this.timer = timer;
        this.config = config;
        // The fields are assigned before this point because the callback receives this, and the
        // timer may invoke it.
        AnalyticsCore$1 callback = new AnalyticsCore$1(this);
        c_2 dispatcher = l0_2.b;
        // The 15 here must stay in step with the 15 seconds stated in the log text below.
        Timer$startTimer$1 timerTask = new Timer$startTimer$1(15, callback, null);
        // The cast throws ClassCastException if holderHolder.e does not hold an e_2.
        c0.x((e_2) holderHolder.e, dispatcher, null, timerTask, 2);
        g7.a_2 logger = xu.b_2.a;
        logger.m("Analytics-Provider");
        logger.a("Starting timer with timebox of 15 seconds");
    }
}
