/*
 * Koin definition function that builds a ResultPageConsentProvider backed by the scope's
 * LGPDActionRunner.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [ResultPageConsentProvider].
 */

internal object LegacyModuleFactory53 : Function2<Scope, ParametersHolder, Any> {

    /**
     * LegacyModuleFactory54, 55, 56 and 57 resolve this same type and return it under other
     * interface types.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ResultPageConsentProvider =
        ResultPageConsentProvider(scope.get<LGPDActionRunner>())
}
