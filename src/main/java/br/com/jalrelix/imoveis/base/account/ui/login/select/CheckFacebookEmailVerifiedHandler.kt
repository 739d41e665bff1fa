/*
 * Takes a Unit result and posts StateFacebookEmailVerified, wrapping the profile captured at
 * construction, to the view model's state.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile

internal class CheckFacebookEmailVerifiedHandler(
    private val viewModel: LoginSelectViewModel,
    private val socialProfile: SocialProfile
) : (Unit) -> Unit {

    override fun invoke(response: Unit) {
        viewModel.state.postValue(StateFacebookEmailVerified(socialProfile))
    }
}
