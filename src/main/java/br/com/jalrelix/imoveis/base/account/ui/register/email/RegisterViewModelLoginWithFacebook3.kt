/*
 * Error callback of the Facebook login: createErrorState turns every throwable, whatever its type,
 * into the ErrorModel of a posted StateError.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

class RegisterViewModelLoginWithFacebook3(
    private val viewModel: RegisterViewModel,
    private val socialProfile: SocialProfile
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.state.postValue(StateError(retryError = viewModel.createErrorState(throwable)))
    }
}
