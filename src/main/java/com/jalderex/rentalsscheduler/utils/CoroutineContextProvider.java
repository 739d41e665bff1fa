package com.jalderex.rentalsscheduler.utils;

import ft.e_2;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextProvider {
    public final e_2 contextLazy;

    public CoroutineContextProvider() {
        // This result is not kept; only the second call is stored in a field.
        kotlin.b_2.b(CoroutineContextProvider$main$2.INSTANCE);
        this.contextLazy = kotlin.b_2.b(CoroutineContextProvider$io$2.INSTANCE);
    }

    /**
     * Casts the lazy value; any other type throws ClassCastException.
     */
    public final CoroutineContext getContextLazy() {
        return (CoroutineContext) this.contextLazy.getValue();
    }
}
