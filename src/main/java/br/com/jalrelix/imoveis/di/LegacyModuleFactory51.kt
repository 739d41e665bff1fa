/*
 * Koin definition function that wraps the scope's ConsentDialogManager in a new
 * ConsentDialogHolder.
 */
package br.com.jalrelix.imoveis.di

import app.consent.ConsentDialogHolder
import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [ConsentDialogHolder].
 */

internal object LegacyModuleFactory51 : Function2<Scope, ParametersHolder, Any> {

    /**
     * The manager is resolved on every call, and the holder argument is unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ConsentDialogHolder =
        ConsentDialogHolder(scope.get<ConsentDialogManager>())
}
