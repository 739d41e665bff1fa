/*
 * Registers the result page's Koin bindings: provider and interactor bundles, the glossary
 * interactor, resource providers, the fragment factory and the ViewModel. Every binding except the
 * ViewModel is a factory, so each resolution builds a new instance. Koin's viewModel DSL ties the
 * ViewModel to its owner. Constructor arguments are resolved by type through get(), so each needed
 * type must be bound here or in another loaded module.
 */
package br.com.jalrelix.imoveis.resultpage.di

import br.com.jalrelix.imoveis.resultpage.ResultPageFragmentFactory
import br.com.jalrelix.imoveis.resultpage.ResultPageInteractors
import br.com.jalrelix.imoveis.resultpage.ResultPageViewModel
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageProviders
import br.com.jalrelix.imoveis.resultpage.providers.LocalResultPageComposableResourceProviderImpl
import cardlisting.CardListingResourceProvider

import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

import app.filters2.InstantAppPromptProvider

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The class is only a holder. Callers load ResultPageDiModule.module through the companion object.
 */
abstract class ResultPageDiModule {

    companion object {
        val module: Module = module {
            factory {
                ResultPageProviders(
                    get(),
                    get(),
                    get(),
                    get<InstantAppPromptProvider>(),
                )
            }

            factory {
                // This binding also supplies the glossaryInteractor of ResultPageInteractors and
                // of the ViewModel below.
                GetLocalGlossaryInteractor(get())
            }

            factory {
                ResultPageInteractors(
                    favoriteInteractor =
                    get(),
                    deleteFavoriteInteractor =
                    get(),
                    glossaryInteractor =
                    get()
                )
            }

            factory { LocalResultPageComposableResourceProviderImpl(get()) }

            // The listing cards' resources: the card draws its own, so the provider adds none
            factory<CardListingResourceProvider> { object : CardListingResourceProvider {} }

            factory {
                // The factory reads filter params only when createFragment is called, not when
                // Koin builds it.
                ResultPageFragmentFactory(
                    filterParamsInteractor =
                    get()
                )
            }

            // One ViewModel instance is kept per ViewModelStoreOwner. Each of its fourteen
            // parameters is resolved by type, so a missing binding fails when the ViewModel is
            // first requested.
            viewModel {
                ResultPageViewModel(
                    remoteConfigProvider = get(),
                    navigationProvider = get(),
                    analyticsProvider =  get(),
                    quickFilterRepository = get(),
                    userLocalProfile = get(),
                    loadFilterParamsInteractor = get(),
                    favoriteInterestInteractor = get(),
                    componentsResourceProvider = get(),
                    userPreferencesProvider = get(),
                    contextProvider = get(),
                    resultPageTermsAgreementProvider = get(),
                    glossaryInteractor = get(),
                    saveStampsOnFilterInteractor = get(),
                    removeStampsFromFilterInteractor = get()
                )
            }
        }
    }
}
