/*
 * Gives Koin a constant false for the IS_DEBUG_MODE flag; no scope or parameter changes what it
 * returns.
 */
package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsDebugModeDefinition : Function2<Scope, ParametersHolder, Boolean> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Boolean {
        return false
    }

    companion object {
        val INSTANCE = IsDebugModeDefinition()
    }
}
