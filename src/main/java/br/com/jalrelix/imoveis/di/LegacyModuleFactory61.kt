/*
 * Koin definition function that wraps the scope's UserPreferences in a SystemPreferencesWrapper.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.provider.SystemPreferencesWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.prefs.UserPreferences

/**
 * Legacy module factory that provides [SystemPreferencesWrapper].
 */

internal object LegacyModuleFactory61 : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): SystemPreferencesWrapper {
        // Builds a new wrapper on each call, and the ParametersHolder argument is never read.
        return SystemPreferencesWrapper(scope.get<UserPreferences>())
    }
}
