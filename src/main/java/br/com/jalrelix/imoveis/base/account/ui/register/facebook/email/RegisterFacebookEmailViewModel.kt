/*
 * Runs the email change for a Facebook account and turns its outcome into a state value that the
 * fragment observes. register subscribes to the interactor through applyIoMainSchedulers and
 * publishes LOADING when subscribed. It then publishes SUCCESS on completion or an option chosen
 * by the exception type on error.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.ChangeFacebookEmailInteractor
import rx.addTo
import rx.applyIoMainSchedulers

class RegisterFacebookEmailViewModel(
        private val changeFacebookEmailInteractor: ChangeFacebookEmailInteractor
) : BaseViewModel<RegisterFacebookEmailOptionBase>(RegisterFacebookEmailOption.IDLE) {

    fun register(email: String, emailConfirm: String, facebookToken: String) {
        changeFacebookEmailInteractor.execute(email, emailConfirm, facebookToken)
                .applyIoMainSchedulers()
                .doOnSubscribe { state.value = RegisterFacebookEmailOption.LOADING }
                .subscribe({
                    state.value = RegisterFacebookEmailOption.SUCCESS
                }, {
                    // Each known AccountException subtype maps to a fixed option. Any other
                    // throwable becomes a StateError with enabled false, whose retryError is built
                    // by createErrorState from that throwable.
                    when (it) {
                        is AccountException.SameEmailException -> {
                            state.value = RegisterFacebookEmailOption.CANCELLED
                        }
                        is AccountException.EmailInvalidException -> {
                            state.value = RegisterFacebookEmailOption.FAILED
                        }
                        is AccountException.EmailAlreadyExistsException -> {
                            state.value = RegisterFacebookEmailOption.PENDING
                        }
                        is AccountException.EmailNotVerifiedException -> {
                            state.value = RegisterFacebookEmailOption.EMAIL_NOT_VERIFIED
                        }
                        else -> {
                            state.value = StateError(false).apply {
                                retryError = createErrorState(it)
                            }
                        }
                    }
                })
                .addTo(disposables)
    }
}
