/*
 * Registers FilterViewModel with Koin, which resolves each of its three constructor arguments from
 * the container.
 */
package com.jalderex.filter.di

import com.jalderex.filter.ui.FilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val module: Module = module {
    viewModel { FilterViewModel(get(), get(), get()) }
}
