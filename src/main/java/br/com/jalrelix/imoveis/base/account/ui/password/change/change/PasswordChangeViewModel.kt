/*
 * Runs the password change interactor and turns its progress and outcome into PasswordChangeOption
 * states on the inherited state holder, which starts at stepFour.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.change

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel

import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.ChangePasswordInteractor

import rx.addToDisposables
import rx.applyIoMainSchedulers

internal class PasswordChangeViewModel(
    private val changePasswordInteractor: ChangePasswordInteractor
) : BaseViewModel<PasswordChangeOptionBase>(PasswordChangeOption.stepFour) {

    /**
     * Sets stepTwo when subscribed and stepSeven on success. On failure it picks a step by
     * exception type, and any other error becomes a StateError carrying an error model. The
     * subscription is kept in disposables.
     */
    fun change(currentPassword: String, newPassword: String, confirmPassword: String) {
        changePasswordInteractor.execute(currentPassword, newPassword, confirmPassword)
            .applyIoMainSchedulers()
            .doOnSubscribe { state.value = PasswordChangeOption.stepTwo }
            .subscribe({ state.value = PasswordChangeOption.stepSeven }, { it ->
                state.value = when (it) {
                    is AccountException.PasswordInvalidException -> PasswordChangeOption.stepFive
                    is AccountException.SamePasswordException -> PasswordChangeOption.stepSix
                    is AccountException.NewPasswordMatchesException -> PasswordChangeOption.stepThree
                    is AccountException.CurrentPasswordInvalidException -> PasswordChangeOption.stepOne
                    else -> StateError(false).apply {
                        // This must be set here, because StateError's equals, hashCode and
                        // toString all read this lateinit field.
                        this.retryError = createErrorState(it)
                    }
                }
            }).addToDisposables(disposables)
    }
}
