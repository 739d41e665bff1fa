package br.com.jalrelix.imoveis.provider

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import user.prefs.UserPreferences

/**
 * Holds the profile, preference and remote-config dependencies as private fields.
 */
class ProviderDependencies(
    private val userProfileInteractor: LocalUserProfileInteractor,
    private val userPreferencesProvider: UserPreferencesProvider,
    private val systemPreferencesUtil: UserPreferences,
    private val remoteConfigProvider: RemoteConfigProvider
)
