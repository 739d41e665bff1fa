/*
 * Registers a Koin module that builds SelectedUnitTypesViewModel, with no arguments, whenever a
 * screen asks for it.
 */
package com.jalderex.filter.unittype.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.SelectedUnitTypesViewModel

object UnitTypeModule {
    val module = module {
        viewModel { SelectedUnitTypesViewModel() }
    }
}
