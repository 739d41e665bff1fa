package br.com.brimeria.advertiser.common;

import kotlin.LazyKt;

import util.Lazy;

public final class DispatcherProvider {
    public final Lazy ioDispatcher$delegate;

    public DispatcherProvider() {
        // The main dispatcher's lazy is created but not kept.
        LazyKt.lazy(CoroutineDispatcherProviderImpl$main$2.INSTANCE);
        // Default Kotlin lazy: synchronized, resolved once on first read, then shared.
        ioDispatcher$delegate = LazyKt.lazy(CoroutineDispatcherProviderImpl$io$2.INSTANCE);
    }
}
