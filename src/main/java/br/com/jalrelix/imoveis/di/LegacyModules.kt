/*
 * Exposes Koin module builders as static functions that Java code can call. Two of them return
 * module values defined elsewhere, and one builds a module of factory bindings for the PDP view
 * model and the analytics provider.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpViewModel
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import org.koin.dsl.module

object LegacyModules {
    @JvmStatic
    fun createLegacyModule() = LegacyModule.module

    @JvmStatic
    fun createLegacyPDPModule() = module {
        // A factory yields a new PdpViewModel on each request. Each get() resolves one of the
        // eleven constructor arguments by type, so every one must be bound in a loaded module.
        factory {
            PdpViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        factory { LDPAnalyticsProviderImpl(get(), get()) }
    }

    @JvmStatic
    fun createLegacyNetworkModule() = LegacyNetworkModule.module
}
