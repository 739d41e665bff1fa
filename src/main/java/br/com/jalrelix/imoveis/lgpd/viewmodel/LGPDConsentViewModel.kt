/*
 * Records the user's LGPD consent and reports the result as UI state. sendUserConsent branches on
 * login. A logged user's consent goes through the interactor, and then the user is reloaded. An
 * anonymous user's consent is saved to local preferences through SaveAnonymousConsentCallable.
 * Either path posts a LgpdUiState to consentState on success, or the throwable to
 * consentErrorState on failure.
 */
package br.com.jalrelix.imoveis.lgpd.viewmodel

import androidx.lifecycle.ViewModel

import br.com.jalrelix.imoveis.lgpd.ui.LgpdAcceptState
import br.com.jalrelix.imoveis.lgpd.ui.LgpdDetailsState
import br.com.jalrelix.imoveis.lgpd.ui.LgpdUiState
import br.com.jalrelix.imoveis.util.User

import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import com.jalderex.scheduler.SingleLiveEvent

import rx.applyIoMainSchedulers

import user.prefs.UserPreferences

import io.reactivex.Observable

class LGPDConsentViewModel(
    private val sendConsentInteractor: SendLGPDConsentInteractor,
    val localPreferences: UserPreferences,
    private val user: User
) : ViewModel() {

    val consentState = SingleLiveEvent<LgpdUiState>(1)
    val consentErrorState = SingleLiveEvent<Throwable>(1)

    fun sendUserConsent() {
        if (user.isLogged) {
            // The consent is sent first, then the user is reloaded with true. userConsent is set
            // only once the whole chain completes, so an error at any step leaves it untouched.
            sendConsentInteractor.execute()
                .applyIoMainSchedulers()
                .flatMap { _ -> user.load(true) }
                .doOnComplete {
                    user.userConsent = true
                }
                .subscribe({
                    // The reloaded user's opt-in picks the state: true gives accept, while false
                    // or a null privacyTermsOptIns gives details.
                    val state = if (it.privacyTermsOptIns?.userConsent == true) {
                        LgpdAcceptState.INSTANCE
                    } else {
                        LgpdDetailsState.INSTANCE
                    }
                    consentState.postValue(state)
                }, { throwable ->
                    consentErrorState.postValue(throwable)
                })
        } else {
            // fromCallable defers the save until subscription and routes any exception from
            // saveConsent to the error callback.
            Observable.fromCallable(SaveAnonymousConsentCallable(this))
                .applyIoMainSchedulers()
                .subscribe(
                    {
                        // After the preference is saved, this branch posts the accept state.
                        val state = if (true) {
                            LgpdAcceptState.INSTANCE
                        } else {
                            LgpdDetailsState.INSTANCE
                        }
                        consentState.postValue(state)
                    },
                    { throwable ->
                        consentErrorState.postValue(throwable)
                    }
                )
        }
    }
}
