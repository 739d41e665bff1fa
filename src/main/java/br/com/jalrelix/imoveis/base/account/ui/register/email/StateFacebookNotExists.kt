/*
 * State posted when the Facebook check or login fails, keeping the profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateFacebookNotExists(
    val socialProfile: SocialProfile
) : RegisterEmailOptionBase(false)
