/*
 * Builds the Koin module for the contacted-listings feature. It registers the list view model and
 * factories for the dispatcher provider and the listing navigator.
 */
package br.com.brimeria.advertiser.di

import br.com.brimeria.advertiser.ListingContactedListViewModel
import br.com.brimeria.advertiser.common.DispatcherProvider
import navigation.ListingNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AdvertiserModule {

    val module = module {
        // The list only groups the calls, and its value is dropped. Each viewModel and factory
        // call registers its definition as it runs.
        listOf(
            viewModel {
                // Each of the ten get() calls is resolved from the type of the matching
                // constructor parameter.
                ListingContactedListViewModel(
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
            },
            factory { DispatcherProvider() },
            // The contacted list's cards open the detail page through it.
            factory { ListingNavigator() }
        )
    }
}
