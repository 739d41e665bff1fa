package br.com.jalrelix.imoveis.splash.common;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.internal.e_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.t1_2;

import functions.Function0;

public final class SplashTimer {

    /**
     * Holds only the job from the latest startTimer call.
     */
    public t1_2 timerJob;
    public final e_2 scope = c0.a(kotlin.coroutines.e_2.d(l0_2.a, c0.d()));

    /**
     * i, function0 and this timer are all handed to Timer$startTimer$1.
     */
    public final void startTimer(Function0 function0, int i) {
        this.timerJob = c0.x(this.scope, l0_2.b, null, new Timer$startTimer$1(i, function0, this, null), 2);
    }
}
