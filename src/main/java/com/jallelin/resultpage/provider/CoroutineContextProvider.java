package com.jallelin.resultpage.provider;

import ft.e_2;

import kotlin.b_2;

public final class CoroutineContextProvider {
    /**
     * Both main and io are kept here, unlike SeldaVexCoroutineDispatchers.
     */
    public final e_2 main = b_2.b(CoroutineContextProvider$main$2.instance);
    public final e_2 io = b_2.b(CoroutineContextProvider$io$2.instance);
}
