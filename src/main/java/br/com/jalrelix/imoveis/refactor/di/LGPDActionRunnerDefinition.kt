/*
 * Builds the LGPDActionRunner singleton for Koin from remote config, user preferences and the
 * current user, all taken from the resolving scope.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User
import user.prefs.UserPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LGPDActionRunnerDefinition : Function2<Scope, ParametersHolder, LGPDActionRunner> {
    override fun invoke(scope: Scope, holder: ParametersHolder): LGPDActionRunner {
        // All three types must be resolvable from the scope when the runner is first requested. If
        // one is missing, that lookup fails, and any ConsentDialogManager lookup that depends on
        // it fails too.
        return LGPDActionRunner(
            scope.get<RemoteConfigProvider>(),
            scope.get<UserPreferences>(),
            scope.get<User>()
        )
    }

    companion object {
        val INSTANCE = LGPDActionRunnerDefinition()
    }
}
