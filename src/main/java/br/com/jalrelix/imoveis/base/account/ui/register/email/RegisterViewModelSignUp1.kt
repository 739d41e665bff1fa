package br.com.jalrelix.imoveis.base.account.ui.register.email

import us.a_2

/**
 * Publishes the loading state for the email sign-up flow.
 */
class RegisterViewModelSignUp1(
    private val viewModel: RegisterViewModel
) : Function1<a_2, Unit> {
    override fun invoke(disposable: a_2) {
        viewModel.state.postValue(RegisterEmailOption.loading)
    }
}
