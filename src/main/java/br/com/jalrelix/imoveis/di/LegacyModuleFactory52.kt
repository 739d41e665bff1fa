/*
 * Koin definition function that builds a ResultPageMapView bound to the ResultPageViewModel
 * resolved from the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.resultpage.providers.ResultPageMapView
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [ResultPageMapView].
 */

internal object LegacyModuleFactory52 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Resolution throws if no ResultPageViewModel definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ResultPageMapView =
        ResultPageMapView(scope.get<ResultPageViewModel>())
}
