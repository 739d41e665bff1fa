/*
 * Defines how Koin builds User, resolving its seven constructor arguments by type.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.User
import org.koin.core.definition.Definition

internal val userDefinition: Definition<User> = {
    User(get(), get(), get(), get(), get(), get(), get())
}
