/*
 * Registers userDefinition as a Koin singleton, so one User is shared.
 */
package br.com.jalrelix.imoveis.di

import org.koin.core.module.Module
import org.koin.dsl.module

internal object LegacyNetworkModule {
    val module: Module = module {
        single(definition = userDefinition)
    }
}
