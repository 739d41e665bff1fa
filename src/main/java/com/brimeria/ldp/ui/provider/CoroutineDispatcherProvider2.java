package com.brimeria.ldp.ui.provider;

import ft.e_2;

import kotlin.b_2;

public final class CoroutineDispatcherProvider2 {

    /**
     * Final and assigned once in the constructor, so it never changes afterwards.
     */
    public final e_2 ioDispatcher;

    public CoroutineDispatcherProvider2() {
        // The lazy for the main dispatcher is created but not kept.
        b_2.b(CoroutineDispatcherProviderImpl$main$2.INSTANCE);
        ioDispatcher = b_2.b(CoroutineDispatcherProviderImpl$io$2.INSTANCE);
    }

}
