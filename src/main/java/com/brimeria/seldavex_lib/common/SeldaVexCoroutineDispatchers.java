package com.brimeria.seldavex_lib.common;

import ft.e_2;

import kotlin.b_2;

public final class SeldaVexCoroutineDispatchers {
    public final e_2 ioDispatcher;

    public SeldaVexCoroutineDispatchers() {
        // the main-dispatcher lazy is created but not kept
        b_2.b(SeldaVexCoroutineDispatchers$main$2.instance);
        // Only this result is stored, so ioDispatcher is the one dispatcher this class exposes.
        this.ioDispatcher = b_2.b(SeldaVexCoroutineDispatchers$io$2.instance);
    }
}
