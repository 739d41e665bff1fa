package br.com.jalrelix.imoveis.provider

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.brimeria.lead.entity.UserLeadParams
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
) {
    /**
     * The user's name, email and phone for a lead form: the account's data first, the data saved
     * on the device as the fallback.
     */
    fun getLeadUserParams(): UserLeadParams {
        val response = userProfileInteractor.execute()
        val name = response?.name?.takeIf { it.isNotEmpty() } ?: systemPreferencesUtil.name
        val email = response?.emails?.firstOrNull()?.email ?: systemPreferencesUtil.email
        val phone = response?.phones?.firstOrNull()?.number
            ?: (systemPreferencesUtil.ddd + systemPreferencesUtil.phone)
        return UserLeadParams(name, email, phone)
    }

    /**
     * True while the LGPD consent saved on the device has not expired.
     */
    fun hasAcceptedTerms(): Boolean {
        val daysToExpire = (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
            .getInt(RemoteConfigKeys.USER_CONSENT_DAYS_TO_EXPIRE, 0)
        return systemPreferencesUtil.hasValidConsent(daysToExpire)
    }
}
