/*
 * Success callback of the Facebook login: the SessionResponse is not read, and only
 * RegisterEmailOption.loginSuccess is posted to the view model's state.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.account.response.SessionResponse

class RegisterViewModelLoginWithFacebook2(
    private val viewModel: RegisterViewModel
) : Function1<SessionResponse, Unit> {
    override fun invoke(response: SessionResponse) {
        viewModel.state.postValue(RegisterEmailOption.loginSuccess)
    }
}
