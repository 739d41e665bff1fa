/*
 * Koin definition function that returns the scope's ResultPageConsentProvider to callers asking
 * for a ResultPageRouter.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import router.ResultPageRouter

/**
 * Legacy module factory that exposes [ResultPageConsentProvider] as [ResultPageRouter].
 */

internal object LegacyModuleFactory56 : Function2<Scope, ParametersHolder, Any> {

    /**
     * This type-checks because ResultPageConsentProvider is a ResultPageRouter subtype, so no cast
     * happens at runtime.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ResultPageRouter =
        scope.get<ResultPageConsentProvider>(null, null)
    }
