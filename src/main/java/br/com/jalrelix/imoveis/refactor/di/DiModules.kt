/*
 * Builds the Koin modules for the filter screen. baseModule applies shared definitions and
 * includes the other two modules. The data module binds FilterRepository to an implementation
 * built from RemoteConfigProvider. The view-model module builds FilterViewModel from six resolved
 * dependencies.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.filter.repository.FilterRepository
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.ui.activities.FilterViewModel
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import filterdata.FilterRepositoryImpl
import app.filters2.FilterParamsInteractorHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object DiModules {

    /**
     * Loading this module alone registers the base definitions (service URLs, IS_DEBUG_MODE,
     * consent), the repository and FilterViewModel, since it includes the data and view-model
     * modules.
     */
    fun baseModule(): Module = module {
        BaseModuleDefinitions.INSTANCE(this)
        // Each call to dataModule and viewModelModule creates a new Module, so every call to
        // baseModule yields its own module tree.
        includes(dataModule(), viewModelModule())
    }

    fun dataModule(): Module = module {
        // factory builds a new FilterRepositoryImpl on every resolution, passing whichever
        // RemoteConfigProvider Koin resolves at that moment.
        factory<FilterRepository> { FilterRepositoryImpl(get<RemoteConfigProvider>()) }
    }

    fun viewModelModule(): Module = module {
        viewModel {
            // Each get resolves by type only when the view model is created, so a missing
            // definition fails on first request rather than at startup; the argument order must
            // match the constructor.
            FilterViewModel(
                get<LoadFilterParamsInteractor>(),
                get<SaveFilterParamsInteractor>(),
                get<FilterParamsInteractorHolder>(),
                get<GetFilterAppliedCountInteractor>(),
                get<SuggestionsCallback>(),
                get<LocalUserProfileInteractor>()
            )
        }
    }
}
