/*
 * Builds the Koin module for the map screen. It gives a new MapCoroutineContextProvider on each
 * request, and a MapViewModel whose sixteen constructor arguments are each resolved from the Koin
 * graph by type with get().
 */
package br.com.jalrelix.imoveis.map.di

import br.com.jalrelix.imoveis.map.MapViewModel
import br.com.jalrelix.imoveis.map.provider.MapCoroutineContextProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MapDiModule {

    val mapModule = module {
        // Because this is a factory and not a single, each resolution builds a fresh instance,
        // including the one passed as the view model's coroutineContextProvider.
        factory { MapCoroutineContextProvider() }

        viewModel {
            // Each get() throws at resolution time if no loaded module binds the required type.
            MapViewModel(
                loadFilterParamsInteractor = get(),
                saveFilterParamsInteractor = get(),
                getListingsInteractor = get(),
                getMapSearchInteractor = get(),
                getLocalGlossaryInteractor = get(),
                favoriteInterestInteractor = get(),
                favoriteInteractor = get(),
                deleteFavoriteInteractor = get(),
                searchIdInteractor = get(),
                getViewedListingIdsInteractor = get(),
                analytics = get(),
                remoteConfigProvider = get(),
                localMapRepository = get(),
                messageProvider = get(),
                localResourceProvider = get(),
                coroutineContextProvider = get()
            )
        }
    }

}
