package br.com.jalrelix.imoveis.components.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import zq.ContextHolder
import zq.ResourceProvider

object ComponentsModule {
    val module = module {
        // Factory scope builds a new ContextHolder on every injection, each from Koin's Android
        // context.
        factory<ResourceProvider> { ContextHolder(androidContext()) }
    }
}
