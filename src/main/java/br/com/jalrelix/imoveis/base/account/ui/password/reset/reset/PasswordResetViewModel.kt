/*
 * Runs a password change through the interactor and reports its progress as state values, starting
 * from ResetOption.stepTwo. Subscribing posts stepOne, success posts stepFive, and failures are
 * mapped to stepThree, stepFour or a StateError. The subscription is registered with
 * addToDisposables.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.reset.reset

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.ConfirmPasswordInteractor
import rx.addToDisposables
import rx.applyIoMainSchedulers

class PasswordResetViewModel(private val confirmPasswordInteractor: ConfirmPasswordInteractor) : BaseViewModel<ResetOptionBase>(ResetOption.stepTwo) {

    fun change(password: String, newPassword: String, token: String) {
        addToDisposables(
            disposable = confirmPasswordInteractor.execute(password, newPassword, token)
                    .applyIoMainSchedulers()
                    .doOnSubscribe { state.postValue(ResetOption.stepOne) }
                    .subscribe({
                        // This only runs when the interactor finishes without error.
                        state.postValue(ResetOption.stepFive)
                    }, { e ->
                        val exception = when (e) {
                            is AccountException.PasswordInvalidException -> ResetOption.stepThree
                            is AccountException.NewPasswordMatchesException -> ResetOption.stepFour
                            else -> StateError(false).apply { retryError = createErrorState(e) }
                        }
                        // Each failure posts exactly one state. Unrecognised errors carry
                        // isLoading false and an error model built by createErrorState.
                        state.postValue(exception)
                    })
        )
    }
}
