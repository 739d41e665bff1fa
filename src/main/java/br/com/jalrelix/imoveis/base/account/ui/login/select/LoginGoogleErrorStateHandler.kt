/*
 * Turns any Throwable into StateError through the view model's createErrorState and posts it. The
 * captured socialProfile is never read here.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile

internal class LoginGoogleErrorStateHandler(
    private val viewModel: LoginSelectViewModel,
    private val socialProfile: SocialProfile
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.state.postValue(StateError(viewModel.createErrorState(error)))
    }
}
