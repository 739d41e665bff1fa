/*
 * Runs a timer coroutine in a scope that this object owns. startTimer hands the count i and the
 * callback to the coroutine body and keeps the new Job in timerJob, replacing any previous one.
 */
package br.com.jalrelix.imoveis.splash.common;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import functions.Function0;

public final class SplashTimer {

    public Job timerJob;
    /**
     * The scope uses a plain Job, not a supervisor, so a failed child cancels the whole scope, and
     * later launches here start already cancelled.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job(null)));

    public final void startTimer(Function0 function0, int i) {
        this.timerJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new Timer$startTimer$1(i, function0, this, null));
    }
}
