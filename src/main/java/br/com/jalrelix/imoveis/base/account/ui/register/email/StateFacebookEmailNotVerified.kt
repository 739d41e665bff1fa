/*
 * State posted when the Facebook check fails with EmailNotVerifiedException, keeping the profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateFacebookEmailNotVerified(
    val socialProfile: SocialProfile
) : RegisterEmailOptionBase(false)
