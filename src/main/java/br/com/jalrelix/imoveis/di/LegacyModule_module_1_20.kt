/*
 * Builds the ResultPageNavigationProviderImpl from eight scope bindings: User, LGPDActionRunner,
 * the filter loading and filter-to-URL interactors, the local glossary and local user profile
 * interactors, RemoteConfigProvider and ConsentDialogManager.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.navigation.ResultPageNavigationProviderImpl
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_20 : Lambda<ResultPageNavigationProviderImpl>(2),
    Function2<Scope, ParametersHolder, ResultPageNavigationProviderImpl> {
    /**
     * The arguments are positional, so their order here must match the constructor's parameter
     * order; each get resolves the default binding, and if any one is missing the resolution of
     * this provider fails.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ResultPageNavigationProviderImpl = ResultPageNavigationProviderImpl(
        scope.get<User>(null, null),
        scope.get<LGPDActionRunner>(null, null),
        scope.get<LoadFilterParamsInteractor>(null, null),
        scope.get<GetUrlFromFilterParamsInteractor>(null, null),
        scope.get<GetLocalGlossaryInteractor>(null, null),
        scope.get<LocalUserProfileInteractor>(null, null),
        scope.get<RemoteConfigProvider>(null, null),
        scope.get<ConsentDialogManager>(null, null)
    )
}
