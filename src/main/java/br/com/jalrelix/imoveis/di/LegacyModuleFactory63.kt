/*
 * Koin definition function that creates a ServiceResourceProviderImpl, which needs nothing from
 * the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.service.ServiceResourceProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [ServiceResourceProviderImpl].
 */

internal object LegacyModuleFactory63 : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): ServiceResourceProviderImpl {
        // Neither the scope nor the holder is read, and each call yields a fresh instance.
        return ServiceResourceProviderImpl()
    }
}
