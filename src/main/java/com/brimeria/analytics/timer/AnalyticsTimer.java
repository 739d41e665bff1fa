/*
 * Owns a coroutine scope built from the default dispatcher and its own Job. startTimer launches
 * Timer$startTimer$1 in that scope, with the given block and int. Because the scope uses a plain
 * Job, a failure in one launched coroutine cancels the Job, and with it every other coroutine
 * started here.
 */
package com.brimeria.analytics.timer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AnalyticsTimer {

    public final CoroutineScope scope;

    public AnalyticsTimer() {
        CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(defaultDispatcher.plus(job));
    }

    public final void startTimer(kotlin.jvm.functions.Function0 function0, int i) {
        CoroutineScope scope = this.scope;
        // Passing the IO dispatcher to launch overrides the scope's default dispatcher for this
        // coroutine only.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Timer$startTimer$1 coroutine = new Timer$startTimer$1(i, function0, null);
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
    }
}
