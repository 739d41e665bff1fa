package br.com.jalrelix.imoveis.lgpd

import user.prefs.UserPreferences

/**
 * Consent stored on this device, as read by LGPDActionRunner.
 */
enum class UserConsentState { Consented, NotConsented }

/**
 * Consented while the consent saved in these preferences is younger than daysToExpiration days.
 */
internal fun UserPreferences.verifyConsentState(daysToExpiration: Int): UserConsentState =
    if (hasValidConsent(daysToExpiration)) UserConsentState.Consented else UserConsentState.NotConsented
