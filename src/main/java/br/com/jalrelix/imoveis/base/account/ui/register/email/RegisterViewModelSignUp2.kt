/*
 * Success callback of sign-up: it posts RegisterEmailOption.signUpSuccess to the view model's
 * state for the Unit result.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

class RegisterViewModelSignUp2(
    private val viewModel: RegisterViewModel
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewModel.state.postValue(RegisterEmailOption.signUpSuccess)
    }
}
