/*
 * Loads a Koin module in which each request for OrchestratorViewModel2 builds a new one around the
 * given repository, then returns a new OrchestratorFragment that resolves that view model when
 * first used.
 */
package com.jalderex.filter.orchestrator

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import repository.FilterRepository

object OrchestratorFactory {

    fun newInstance(repository: FilterRepository): OrchestratorFragment {

        loadKoinModules(
            module {
                factory { OrchestratorViewModel2(repository) }
            })

        return OrchestratorFragment()
    }
}
