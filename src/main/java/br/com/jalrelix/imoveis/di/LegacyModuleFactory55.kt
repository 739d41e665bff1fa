/*
 * Koin definition function that hands out the scope's ResultPageConsentProvider typed as
 * LDPTermsAgreementProvider.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import com.jalrelix.imoveis.ldp.provider.LDPTermsAgreementProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that exposes [ResultPageConsentProvider] as [LDPTermsAgreementProvider].
 */

internal object LegacyModuleFactory55 : Function2<Scope, ParametersHolder, Any> {

    /**
     * The explicit null qualifier and null parameters request the default, unqualified
     * ResultPageConsentProvider definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LDPTermsAgreementProvider =
        scope.get<ResultPageConsentProvider>(null, null)
    }
