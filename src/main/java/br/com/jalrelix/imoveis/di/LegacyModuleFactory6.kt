/*
 * Koin definition function that builds an AppExecutors with no dependencies.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.executors.AppExecutors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [AppExecutors].
 */

internal object LegacyModuleFactory6 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Ignores both arguments and returns a fresh instance on each call.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): AppExecutors =
        AppExecutors()
}
