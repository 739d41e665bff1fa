/*
 * Koin definition function that gathers four scope-resolved services into one ProviderDependencies
 * object: the local user profile interactor, the user preferences provider, UserPreferences and
 * RemoteConfigProvider.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.provider.ProviderDependencies
import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.prefs.UserPreferences

/**
 * Legacy module factory that provides [ProviderDependencies].
 */

internal object LegacyModuleFactory60 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each get call uses no qualifier or parameters, so the default definition of every listed
     * type must exist in the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ProviderDependencies =
        ProviderDependencies(
            scope.get<LocalUserProfileInteractor>(),
            scope.get<UserPreferencesProvider>(),
            scope.get<UserPreferences>(),
            scope.get<RemoteConfigProvider>()
        )
}
