/*
 * Drives the login-selection screen by turning Facebook and Google sign-in into posts on the
 * inherited state, which starts at SelectStateValue.SUCCESS. A social login yields a
 * SocialProfile. Facebook first goes through checkFacebook, which either continues to
 * loginWithFacebook or hands the profile back in StateFacebookSuccess, while Google goes straight
 * to loginWithGoogle. Each backend login is chained into a profile load and a setToken call, posts
 * LOADING on subscribe, and sends failures to StateError wrapping ErrorNetwork. Every subscription
 * is added to the inherited disposables.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import app.analytics2.Analytics2
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import com.jalderex.core.data.repository.GoogleSocialRepositoryImpl
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.interactor.account.CheckFacebookInteractor
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.interactor.account.LoginFacebookInteractor
import com.jalderex.core.domain.interactor.account.LoginGoogleInteractor
import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import errors.ErrorNetwork
import br.com.jalrelix.imoveis.base.account.R
import rx.addTo
import rx.applyIoMainSchedulers

class LoginSelectViewModel(
    private val loginFacebookInteractor: LoginFacebookInteractor,
    private val checkFacebookInteractor: CheckFacebookInteractor,
    private val loginGoogleInteractor: LoginGoogleInteractor,
    val facebookSocialRepositoryImpl: FacebookSocialRepositoryImpl,
    val googleSocialRepositoryImpl: GoogleSocialRepositoryImpl,
    val sendLGPDConsentInteractor: SendLGPDConsentInteractor,
    val analytics: Analytics2,
    val loadProfileInteractor: LoadProfileInteractor,
    private val firebaseTokenManager: FirebaseTokenManager,
    val remoteConfig: RemoteConfigProvider
) : BaseViewModel<SelectState>(SelectStateValue.SUCCESS) {

    /**
     * Starts the Facebook SDK login with the fragment. A returned profile goes to checkFacebook
     * and an error becomes StateError. On completion, ViewModelCallback with id 1 posts SUCCESS.
     */
    fun socialFacebook(fragment: Fragment) {
        facebookSocialRepositoryImpl.login(fragment)
            .applyIoMainSchedulers()
            .subscribe({
                checkFacebook(it)
            }, {
                state.postValue(StateError(ErrorNetwork(it)))
            }, ViewModelCallback(this, 1))
            .addTo(disposables)
    }

    /**
     * Has the same shape as socialFacebook, but the profile skips the account check and goes
     * straight to loginWithGoogle. Completion uses id 0, which posts the same SUCCESS as id 1.
     */
    fun socialGoogle(fragment: Fragment) {
        // Reading a string resource through the fragment needs it to be attached to a context when
        // this runs.
        val credential = fragment.getString(R.string.google_credential)
        val customData = mapOf("GOOGLE_KEY" to credential)

        googleSocialRepositoryImpl.login(fragment, constants = customData)
            .applyIoMainSchedulers()
            .subscribe({
                loginWithGoogle(it)
            }, {
                state.postValue(StateError(ErrorNetwork(it)))
            }, ViewModelCallback(this, 0))
            .addTo(disposables)
    }

    fun checkFacebook(socialProfile: SocialProfile) {

        // A null access token is sent as an empty string, so the check is made either way.
        checkFacebookInteractor.execute(socialProfile.accessToken.orEmpty())
            .applyIoMainSchedulers()
            .doOnSubscribe {
                // LOADING is posted when the subscription starts, before any result, so the screen
                // shows progress while the check runs.
                state.postValue(SelectStateValue.LOADING)
            }
            .subscribe({

                // The check emits only for a registered account (an unknown one fails with 404);
                // otherwise the profile comes back through StateFacebookSuccess.
                if (it == Unit) {
                    loginWithFacebook(socialProfile)
                } else {
                    state.postValue(StateFacebookSuccess(socialProfile))
                }

            }, {

                // An unknown account goes on to registration, an unverified e-mail to the e-mail
                // step; other check failures use StateError, as the login failures below.
                CheckFacebookErrorHandler(this, socialProfile)(it)

            })
            .addTo(disposables)
    }

    fun loginWithFacebook(
        socialProfile: SocialProfile
    ) {

        // Order matters here. The login must succeed before loadProfileInteractor runs, and
        // setToken runs for each loaded profile before the subscriber sees it. A failure at any
        // step skips the rest and ends in the error branch.
        loginFacebookInteractor.execute(socialProfile.accessToken.orEmpty())
            .flatMap { loadProfileInteractor.execute() }
            .doOnNext { firebaseTokenManager.setToken() }
            .applyIoMainSchedulers()
            .doOnSubscribe {
                state.postValue(SelectStateValue.LOADING)
            }
            .subscribe({

                // Reached only after the token refresh emits: the user is signed in.
                LoginFacebookUserHandler(this)(it)

            }, {

                // Login, profile-load and setToken failures all end here alike, with none of the
                // per-case routing that checkFacebook uses.
                state.postValue(StateError(ErrorNetwork(it)))

            })
            .addTo(disposables)
    }

    fun loginWithGoogle(
        socialProfile: SocialProfile
    ) {

        // Google login sends both the token and the e-mail, mapping each null to an empty string.
        // The rest of the chain matches loginWithFacebook.
        loginGoogleInteractor.execute(
            socialProfile.accessToken.orEmpty(),
            socialProfile.email.orEmpty()
        )
            .flatMap { loadProfileInteractor.execute() }
            .doOnNext { firebaseTokenManager.setToken() }
            .applyIoMainSchedulers()
            .doOnSubscribe {
                state.postValue(SelectStateValue.LOADING)
            }
            .subscribe({

                // The handler receives the result of loadProfileInteractor, not the social
                // profile.
                LoginGoogleUserHandler(this)(it)

            }, {

                state.postValue(StateError(ErrorNetwork(it)))

            })
            .addTo(disposables)

    }
}
