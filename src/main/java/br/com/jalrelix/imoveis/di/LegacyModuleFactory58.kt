/*
 * Koin definition function that builds a ResultPagePreferencesHolder on top of the UserPreferences
 * resolved from the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.resultpage.providers.ResultPagePreferencesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.prefs.UserPreferences

/**
 * Legacy module factory that provides [ResultPagePreferencesHolder].
 */

internal object LegacyModuleFactory58 : Function2<Scope, ParametersHolder, Any> {

    /**
     * A new holder is created on each call around the resolved UserPreferences.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ResultPagePreferencesHolder =
        ResultPagePreferencesHolder(scope.get<UserPreferences>())
}
