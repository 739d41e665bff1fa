package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexComposableResourceProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that exposes [ResultPageConsentProvider] as
 * [SeldaVexComposableResourceProvider].
 */

internal object LegacyModuleFactory57 : Function2<Scope, ParametersHolder, Any> {

    /**
     * The ResultPageConsentProvider definition is resolved without qualifier or parameters. It is
     * handed out as SeldaVexComposableResourceProvider, so no extra instance is made.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): SeldaVexComposableResourceProvider =
    scope.get<ResultPageConsentProvider>(null, null)
}
