/*
 * Koin definition function that builds a SeldaVexRepository from the scope's LGPDActionRunner,
 * User and RemoteConfigProvider.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User
import seldavex.provider.SeldaVexRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [SeldaVexRepository].
 */

internal object LegacyModuleFactory59 : Function2<Scope, ParametersHolder, Any> {

    /**
     * The three dependencies are resolved in constructor order, and a missing definition for any
     * of them makes Koin throw before the repository exists.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): SeldaVexRepository =
        SeldaVexRepository(
            scope.get<LGPDActionRunner>(),
            scope.get<User>(),
            scope.get<RemoteConfigProvider>()
        )
}
