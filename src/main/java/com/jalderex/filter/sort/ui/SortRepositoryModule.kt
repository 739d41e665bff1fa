/*
 * Registers the given SortRepository in a Koin module as a factory that hands back that same
 * instance on every lookup.
 */
package com.jalderex.filter.sort.ui

import org.koin.core.module.Module
import sorting.SortRepository

class SortRepositoryModule(private val repository: SortRepository) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { repository }
    }
}
