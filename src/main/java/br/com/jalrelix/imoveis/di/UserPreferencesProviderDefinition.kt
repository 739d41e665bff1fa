/*
 * Builds a UserPreferencesProvider for Koin from three scope lookups, each typed by the
 * constructor parameter it fills in order, so all three types must already be bound in the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.provider.UserPreferencesProvider

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserPreferencesProviderDefinition : Function2<Scope, ParametersHolder, UserPreferencesProvider> {
    override fun invoke(scope: Scope, holder: ParametersHolder): UserPreferencesProvider {
        return UserPreferencesProvider(
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
