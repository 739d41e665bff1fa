/*
 * Screen state holding the Facebook profile when checkFacebook's check emits a non-Unit value.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateFacebookSuccess(
    val socialProfile: SocialProfile
) : SelectState(false)
