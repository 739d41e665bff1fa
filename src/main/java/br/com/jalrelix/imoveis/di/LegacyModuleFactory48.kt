/*
 * Koin definition function that builds a RemoteConfigRepository over the RemoteConfigProvider
 * resolved from the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remoteconfig.RemoteConfigRepository

/**
 * Legacy module factory that provides [RemoteConfigRepository].
 */
internal object LegacyModuleFactory48 : Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is narrowed to RemoteConfigRepository, while the Function2 contract still
     * declares Any.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): RemoteConfigRepository =
        RemoteConfigRepository(scope.get<RemoteConfigProvider>())
}
