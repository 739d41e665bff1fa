/*
 * State posted when the Facebook check succeeds, carrying the checked social profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateFacebookEmailVerified(
    val socialProfile: SocialProfile
) : RegisterEmailOptionBase(false)
