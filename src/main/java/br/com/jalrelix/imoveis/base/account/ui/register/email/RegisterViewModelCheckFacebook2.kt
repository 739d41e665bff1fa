/*
 * Success callback of the Facebook check: it ignores the Unit result and posts
 * StateFacebookEmailVerified with the profile given at construction.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

class RegisterViewModelCheckFacebook2(
    private val viewModel: RegisterViewModel,
    private val socialProfile: SocialProfile
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewModel.state.postValue(StateFacebookEmailVerified(socialProfile))
    }
}
