package br.com.jalrelix.imoveis.components.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import resources.AndroidResourceProvider
import resources.ResourceProvider

object ComponentsModule {
    val module = module {
        // Factory scope builds a new AndroidResourceProvider on every injection, each from Koin's
        // Android context.
        factory<ResourceProvider> { AndroidResourceProvider(androidContext()) }
    }
}
