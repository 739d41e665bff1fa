/*
 * Runs email login as one Rx chain: sign in, then send the LGPD consent, then load the profile.
 * The outcome is mapped onto the inherited state LiveData. The subscription is added to the base
 * disposables, so clearing the view model cancels an attempt still in flight.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import com.jalderex.core.domain.exception.AccountException
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.interactor.account.LoginInteractor
import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import events.LoginEvents
import rx.addToDisposables
import rx.applyIoMainSchedulers
import io.reactivex.Observable

class LoginEmailViewModel(
    private val loginInteractor: LoginInteractor,
    private val loadProfileInteractor: LoadProfileInteractor,
    private val sendLGPDConsentInteractor: SendLGPDConsentInteractor,
    private val analytics: Analytics2,
    private val firebaseTokenManager: FirebaseTokenManager
) : BaseViewModel<EmailState>(EmailStateValue.SUCCESS) {

    fun login(email: String, password: String) {
        loginInteractor.execute(email, password)
            .flatMap {
                // A consent failure is posted as StateUserConsentError and then replaced by Unit,
                // so login still goes on to load the profile. postValue lets this step run on
                // whatever thread the interactor emits on.
                sendLGPDConsentInteractor.execute()
                    .doOnError { error ->
                        state.postValue(StateUserConsentError(error = error))
                    }
                    .onErrorResumeNext(Observable.just(Unit))
            }
            .flatMap {
                // This runs after consent succeeded or was swallowed. Its emitted value is
                // ignored, because the success branch only needs the signal.
                loadProfileInteractor.execute(true)
            }
            .applyIoMainSchedulers()
            .doOnSubscribe {
                // This runs when subscribe is called, before any interactor result arrives. The
                // success or error branch below then replaces this value.
                state.value = EmailStateValue.ERROR
            }
            .subscribe(
                {
                    state.value = EmailStateSimple.DEFAULT
                    analytics.sendWithProviders(LoginEvents.LoginSuccessEvent(), null)
                },
                { throwable ->
                    state.value = when (throwable) {
                        is AccountException.CredentialsExceptions -> EmailStateValue.IDLE

                        is AccountException.EmailInvalidException -> EmailStateValue.LOADING

                        is AccountException.PasswordInvalidException -> EmailStateValue.HIDDEN

                        is AccountException.TemporaryPasswordMatchesException -> EmailStateValue.VISIBLE

                        is AccountException.EmailNotVerifiedException -> EmailStateValue.DISABLED

                        else -> StateError(false).apply {
                            // Any throwable other than the five account cases above becomes a
                            // StateError with loading false, and the throwable is carried wrapped
                            // in an ErrorModel.
                            retryError = createErrorState(error = throwable)
                        }
                    }
                }
            )
            .addToDisposables(disposables)
    }
}
