/*
 * Registers a Koin module whose viewModel factory builds a QuickFilterViewModel with no
 * constructor arguments.
 */
package com.jalderex.filter.quickfilter.di

import com.jalderex.filter.quickfilter.ui.QuickFilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    viewModel { QuickFilterViewModel() }
}
