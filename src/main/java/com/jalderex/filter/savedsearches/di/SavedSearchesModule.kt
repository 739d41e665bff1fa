/*
 * Registers a Koin module that builds SaveSearchViewModel, resolving each of its three constructor
 * arguments by type from the graph.
 */
package com.jalderex.filter.savedsearches.di

import com.jalderex.filter.savedsearches.view.main.SaveSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object SavedSearchesModule {
    val module = module {
        viewModel {
            SaveSearchViewModel(
                get(),
                get(),
                get()
            )
        }
    }
}
