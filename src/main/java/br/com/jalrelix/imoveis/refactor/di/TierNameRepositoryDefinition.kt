/*
 * Builds a TierNameRepository for Koin from the RemoteConfigProvider in the scope; the module
 * exposes it as ComponentsResourceProvider.
 */
package br.com.jalrelix.imoveis.refactor.di

import app.remoteconfig.TierNameRepository
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TierNameRepositoryDefinition : Function2<Scope, ParametersHolder, TierNameRepository> {
    override fun invoke(scope: Scope, holder: ParametersHolder): TierNameRepository {
        // This runs on every lookup because it is registered as a factory, and it receives
        // whatever the scope binds to RemoteConfigProvider.
        return TierNameRepository(scope.get<RemoteConfigProvider>())
    }

    companion object {
        val INSTANCE = TierNameRepositoryDefinition()
    }
}
