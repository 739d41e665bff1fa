/*
 * Registers the amenities selector view model and the amenities view model with Koin, resolving
 * the latter's two constructor arguments from the Koin graph.
 */
package com.jalderex.filter.amenities.di

import com.jalderex.filter.amenities.selector.view.AmenitiesSelectorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.jalderex.filter.amenities.selector.AmenitiesViewModel

object AmenitiesKoinModule {
    val module = module {
        viewModel { AmenitiesSelectorViewModel() }
        viewModel { AmenitiesViewModel(get(), get()) }
    }
}
