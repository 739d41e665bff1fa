/*
 * Error callback of sign-up, turning the throwable into one state that it posts on the view model.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.exception.AccountException

class RegisterViewModelSignUp3(
    private val viewModel: RegisterViewModel,
    private val name: String,
    private val email: String,
    private val password: String
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Each of the four field-level account exceptions maps to its own RegisterEmailOption
        // value; for example, an EmailInvalidException posts emailInvalid and a
        // PasswordInvalidException posts passwordInvalid. Anything else, including other
        // AccountException subtypes, becomes a StateError from createErrorState.
        viewModel.state.postValue(
            when (throwable) {
                is AccountException.EmailAlreadyExistsException -> {
                    RegisterEmailOption.emailAlreadyExists
                }
                is AccountException.NameInvalidException -> {
                    RegisterEmailOption.nameInvalid
                }
                is AccountException.EmailInvalidException -> {
                    RegisterEmailOption.emailInvalid
                }
                is AccountException.PasswordInvalidException -> {
                    RegisterEmailOption.passwordInvalid
                }
                else -> StateError(retryError = viewModel.createErrorState(throwable))
            }
        )
    }
}
