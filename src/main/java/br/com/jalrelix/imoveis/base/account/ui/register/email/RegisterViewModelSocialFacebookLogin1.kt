/*
 * Success callback of the Facebook social login: it wraps the received SocialProfile in a
 * StateFacebookSuccess posted to the view model's state.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

class RegisterViewModelSocialFacebookLogin1(
    private val viewModel: RegisterViewModel
) : Function1<SocialProfile, Unit> {
    override fun invoke(socialProfile: SocialProfile) {
        viewModel.state.postValue(StateFacebookSuccess(socialProfile))
    }
}
