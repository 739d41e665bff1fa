/*
 * Holds a lazily created IO coroutine dispatcher that callers read through ioDispatcher.
 */
package com.brimeria.seldavex_lib.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SeldaVexCoroutineDispatchers {
    public final Lazy<CoroutineDispatcher> ioDispatcher;

    public SeldaVexCoroutineDispatchers() {
        // the main-dispatcher lazy is created but not kept
        LazyKt.lazy(MainDispatcher.Companion.getInstance());
        // The dispatcher itself is obtained only on the first getValue call.
        this.ioDispatcher = LazyKt.lazy(IoDispatcher.Companion.getInstance());
    }
}
