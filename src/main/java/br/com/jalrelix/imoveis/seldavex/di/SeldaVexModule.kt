/*
 * Koin module that tells the container how to build the SeldaVex navigation provider, repository,
 * analytics, resource provider, interactors and view model, resolving every constructor argument
 * by type through get().
 */
package br.com.jalrelix.imoveis.seldavex.di

import br.com.jalrelix.imoveis.seldavex.SeldaVexComposableResourceProviderViewModel
import br.com.jalrelix.imoveis.seldavex.SeldaVexInteractors
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexComposableResourceProviderImpl
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexNavigationProviderImpl
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexAnalytics
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import resourceprovider.ResourceProvider

object SeldaVexModule {
    val module = module {
        // factory builds a new instance on each request, so none of these objects is shared.
        factory { SeldaVexNavigationProviderImpl(get()) }
        factory { SeldaVexRepositoryImpl(get(), get(), get(), get(), get()) }
        factory { SeldaVexAnalytics(get()) }
        // The type argument registers this under ResourceProvider, so requests for that interface
        // receive this implementation.
        factory<ResourceProvider> { SeldaVexComposableResourceProviderImpl(get()) }
        factory { SeldaVexInteractors(get(), get(), get(), get(), get()) }
        viewModel { SeldaVexComposableResourceProviderViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
