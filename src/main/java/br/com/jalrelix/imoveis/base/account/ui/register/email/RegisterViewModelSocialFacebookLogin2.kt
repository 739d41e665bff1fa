/*
 * Error callback of the Facebook social login: any throwable becomes a StateError whose ErrorModel
 * comes from createErrorState.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

class RegisterViewModelSocialFacebookLogin2(
    private val viewModel: RegisterViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.state.postValue(StateError(retryError = viewModel.createErrorState(throwable)))
    }
}
