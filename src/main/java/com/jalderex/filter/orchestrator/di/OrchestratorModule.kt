/*
 * Registers a Koin module whose viewModel factory builds an OrchestratorViewModel with no
 * constructor arguments.
 */
package com.jalderex.filter.orchestrator.di

import com.jalderex.filter.orchestrator.OrchestratorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    viewModel { OrchestratorViewModel() }
}
