/*
 * Koin definition function that builds a NetworkConfigProvider with no dependencies.
 */
package br.com.jalrelix.imoveis.di

import network.NetworkConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [NetworkConfigProvider].
 */

internal object LegacyModuleFactory45 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Both arguments are ignored, and each call returns a new NetworkConfigProvider.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        NetworkConfigProvider()
}
