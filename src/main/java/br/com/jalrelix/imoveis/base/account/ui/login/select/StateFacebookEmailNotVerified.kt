/*
 * State carrying the social profile and passing false to SelectState.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateFacebookEmailNotVerified(
    val socialProfile: SocialProfile
) : SelectState(false)
