package br.com.jalrelix.imoveis.filter.di

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object FilterModule {
    val module = module {
        // Loading runs when FilterModule is first accessed, since the block runs at once.
        filterModules.forEach {
            loadKoinModules(
                it
            )
        }
    }
}
