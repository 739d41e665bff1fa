/*
 * Turns the confirm-email interactor's result for a token into screen state. It starts DISABLED,
 * becomes ENABLED once subscribed and HIDDEN on success. An expired token gives DEFAULT, and any
 * other failure gives a StateError built by createErrorState.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email.success

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor
import rx.addToDisposables
import rx.applyIoMainSchedulers

internal class RegisterConfirmEmailSuccessViewModel(
    private val confirmEmailInteractor: ConfirmEmailInteractor
) : BaseViewModel<EmailSuccessOptionBase>(EmailSuccessOption.DISABLED) {

    fun confirmEmail(token: String) {
        // The subscription joins the base class disposables so it can be disposed with the view
        // model.
        confirmEmailInteractor.execute(token).applyIoMainSchedulers()
            .doOnSubscribe { state.value = EmailSuccessOption.ENABLED }
            .subscribe({ state.value = EmailSuccessOption.HIDDEN }, {
                state.value = when (it) {
                    is AccountException.ExpiredTokenExceptions -> EmailSuccessOption.DEFAULT
                    else -> StateError(createErrorState(it))
                }
            }).addToDisposables(disposables)
    }
}
