/*
 * Decides whether the user's terms consent still holds by reading an expiry window in days from
 * remote config and passing it to the consent manager.
 */
package com.brimeria.lead.ui

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider

internal class HasAcceptedTermsLambda(
    private val viewModel: LeadViewModel,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val provider = viewModel.userLeadParamsProvider
        // The cast requires the Firebase provider, and a missing key gives 0 days.
        val daysToExpire = (provider.remoteConfigProvider as FirebaseRemoteConfigProvider).getRemoteConfig()
            .getInt(RemoteConfigKeys.USER_CONSENT_DAYS_TO_EXPIRE, 0)
        return provider.consentManager.hasAcceptedTerms(daysToExpire)
    }
}
