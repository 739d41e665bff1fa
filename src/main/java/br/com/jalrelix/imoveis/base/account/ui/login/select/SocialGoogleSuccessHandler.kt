/*
 * Publishes the received SocialProfile as StateGoogleSuccess on the view model's state, so
 * observers get the profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile

internal class SocialGoogleSuccessHandler(
    private val viewModel: LoginSelectViewModel
) : (SocialProfile) -> Unit {

    override fun invoke(profile: SocialProfile) {
        viewModel.state.postValue(StateGoogleSuccess(profile))
    }
}
