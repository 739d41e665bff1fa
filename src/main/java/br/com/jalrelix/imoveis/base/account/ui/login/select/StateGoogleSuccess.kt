/*
 * Screen state holding a Google SocialProfile, passing false to SelectState.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateGoogleSuccess(
    val socialProfile: SocialProfile
) : SelectState(false)
