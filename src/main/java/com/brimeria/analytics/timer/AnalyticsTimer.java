package com.brimeria.analytics.timer;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.internal.e_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.u1_2;

import zt.c_2;
import zt.d_2;

public final class AnalyticsTimer {

    public final e_2 scope;

    public AnalyticsTimer() {
        u1_2 job = c0.d();
        d_2 defaultDispatcher = l0_2.a;
        this.scope = c0.a(kotlin.coroutines.e_2.d(defaultDispatcher, job));
    }

    /**
     * Each call builds a new Timer coroutine in the shared scope, and nothing here cancels earlier
     * ones.
     */
    public final void startTimer(pt.a_2 function0, int i) {
        e_2 scope = this.scope;
        c_2 dispatcher = l0_2.b;
        Timer$startTimer$1 coroutine = new Timer$startTimer$1(i, function0, null);
        c0.x(scope, dispatcher, null, coroutine, 2);
    }
}
