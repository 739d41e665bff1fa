package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.seldavex.SeldaVexUserPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.prefs.UserPreferences

/**
 * Legacy module factory that provides [SeldaVexUserPreferences].
 */

internal object LegacyModuleFactory62 : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): SeldaVexUserPreferences {
        // Built only from UserPreferences. Each invocation creates a new
        // SeldaVexUserPreferences around the resolved instance.
        return SeldaVexUserPreferences(scope.get<UserPreferences>())
    }
}
