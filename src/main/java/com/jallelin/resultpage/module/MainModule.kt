/*
 * Registers the result page's Koin bindings: two factories that build a new coroutine context
 * provider and a new listing visibility tracker on each request, and two view models whose
 * constructor arguments are all resolved from the container by type.
 */
package com.jallelin.resultpage.module

import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.deduplication.DeduplicationViewModel
import com.jallelin.resultpage.provider.CoroutineContextProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.resultpage.ListingVisibilityTracker

val resultPageModule = module {
    factory<CoroutineContextProvider> { CoroutineContextProvider() }
    factory<ListingVisibilityTracker> { ListingVisibilityTracker(analyticsRepository = get()) }
    viewModel<SharedResultPageViewModel> {
        SharedResultPageViewModel(
            repository = get(),
            analyticsRepository = get(),
            rankingViewTracker = get(),
            contextProvider = get()
        )
    }
    // Because the provider is bound as a factory, this view model and the shared one each get
    // their own instance.
    viewModel<DeduplicationViewModel> {
        DeduplicationViewModel(
            analytics = get(),
            repository = get(),
            contextProvider = get()
        )
    }
}
