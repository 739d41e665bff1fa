/*
 * Turns a reset-password request into screen states on the LiveData inherited from BaseViewModel,
 * which starts at RecoveryOption.idle. recovery passes the email to ResetPasswordInteractor. It
 * posts loading on subscribe, success on completion, and a mapped error state on failure. The
 * subscription is added to disposables so the base class can dispose it.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.ResetPasswordInteractor
import rx.addTo
import rx.applyIoMainSchedulers

class PasswordRecoveryViewModel constructor(
    val resetPasswordInteractor: ResetPasswordInteractor,
) : BaseViewModel<RecoveryOptionBase>(RecoveryOption.idle) {

    fun recovery(email: String) {
        resetPasswordInteractor.execute(email)
            .applyIoMainSchedulers()
            .doOnSubscribe {
                // postValue accepts calls from any thread, so this works whichever thread
                // subscribes.
                state.postValue(RecoveryOption.loading)
            }
            .subscribe(
                {
                    state.postValue(RecoveryOption.success)
                },
                {
                    // Only EmailInvalidException has a dedicated state. Every other throwable
                    // becomes a StateError carrying the ErrorModel from createErrorState.
                    state.postValue(
                        when (it) {
                            is AccountException.EmailInvalidException -> RecoveryOption.emailInvalid
                            else -> StateError(retryError = createErrorState(it))
                        }
                    )
                }
            ).addTo(disposables)
    }
}
