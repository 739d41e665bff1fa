/*
 * Koin definition function that hands out the scope's ResultPageConsentProvider typed as
 * ResultPageProvider.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that exposes [ResultPageConsentProvider] as [ResultPageProvider].
 */

internal object LegacyModuleFactory54 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Nothing is constructed here; whether callers share one object depends on how
     * ResultPageConsentProvider is registered.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ResultPageProvider =
        scope.get<ResultPageConsentProvider>(null, null)
}
