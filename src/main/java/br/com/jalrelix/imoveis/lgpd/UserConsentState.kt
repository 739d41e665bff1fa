package br.com.jalrelix.imoveis.lgpd

import br.com.jalrelix.imoveis.util.User
import user.prefs.UserPreferences

/**
 * A user's LGPD consent, as LGPDActionRunner reads it.
 */
enum class UserConsentState { Consented, NotConsented }

/**
 * Consented when the signed-in [user]'s profile holds the consent (where the consent dialog sends a
 * signed-in user's), or while the consent saved in these preferences is younger than daysToExpiration days.
 */
internal fun UserPreferences.verifyConsentState(daysToExpiration: Int, user: User): UserConsentState =
    if ((user.isLogged && user.userConsent) || hasValidConsent(daysToExpiration)) UserConsentState.Consented
    else UserConsentState.NotConsented
