/*
 * Registers a Koin factory that builds a new SystemPreferencesHolder on every lookup and resolves
 * its utility argument from the container.
 */
package br.com.jalrelix.imoveis.lead.di

import br.com.jalrelix.imoveis.lead.provider.SystemPreferencesHolder
import org.koin.dsl.module

object LeadImplementationModule {
    val module = module {
        factory {
            SystemPreferencesHolder(
                systemPreferencesUtil = get()
            )
        }
    }
}
