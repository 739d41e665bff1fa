/*
 * Runs the registration screen's account actions through Rx and posts each result as a
 * RegisterEmailOptionBase state into the inherited state holder. For Facebook, checkFacebook runs
 * first; on success it chains into loginWithFacebook, and a failure in either step posts
 * StateFacebookNotExists with the profile. signUp follows the same pattern for email sign-up and
 * posts signUpSuccess. Every call posts loading when subscribed and adds its subscription to the
 * shared disposables. The collaborators are public so click listeners can start work on this view
 * model.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.interactor.account.CheckFacebookInteractor
import com.jalderex.core.domain.interactor.account.LoginFacebookInteractor
import com.jalderex.core.domain.interactor.account.SignUpInteractor
import rx.addToDisposables
import rx.applyIoMainSchedulers

class RegisterViewModel(
    facebookSocialRepository: FacebookSocialRepositoryImpl,
    loginFacebookInteractor: LoginFacebookInteractor,
    checkFacebookInteractor: CheckFacebookInteractor,
    signUpInteractor: SignUpInteractor,
    remoteConfig: RemoteConfigProvider
) : BaseViewModel<RegisterEmailOptionBase>(RegisterEmailOption.stepSix) {

    /**
     * Public because SocialLoginClickListener starts Facebook login through fragment.viewModel.
     */
    val facebookRepository = facebookSocialRepository
    val loginInteractor = loginFacebookInteractor
    val checkInteractor = checkFacebookInteractor
    val signUpInteractor = signUpInteractor

    val remoteConfig = remoteConfig

    fun checkFacebook(socialProfile: SocialProfile) {
        // A null access token becomes an empty string, so the check still runs and any failure
        // leads to StateFacebookNotExists.
        val disposable = checkInteractor.execute(socialProfile.accessToken ?: "")
            .applyIoMainSchedulers()
            .doOnSubscribe { showLoading() }
            .subscribe(
                { loginWithFacebook(socialProfile) },
                { setState(StateFacebookNotExists(socialProfile)) }
            )
        // Kept in the inherited disposables alongside the view model's other subscriptions.
        disposable.addToDisposables(disposables)
    }

    fun loginWithFacebook(socialProfile: SocialProfile) {
        // A failed login posts the same state as a failed check, so the screen handles both cases
        // alike.
        val disposable = loginInteractor.execute(socialProfile.accessToken ?: "")
            .applyIoMainSchedulers()
            .doOnSubscribe { showLoading() }
            .subscribe(
                { setState(RegisterEmailOption.loginSuccess) },
                { setState(StateFacebookNotExists(socialProfile)) }
            )
        disposable.addToDisposables(disposables)
    }

    fun signUp(name: String, email: String, password: String) {
        // The privacy opt-in is always sent as accepted with "v2", because the form fields are
        // only enabled after the terms checkbox is checked.
        val optIn = PrivacyTermsOptIn(true, "v2")
        val userRequest = UserRequest(name, email, password, optIn)
        val disposable = signUpInteractor.execute(userRequest)
            .applyIoMainSchedulers()
            .doOnSubscribe { showLoading() }
            .subscribe(
                { setState(RegisterEmailOption.signUpSuccess) },
                { showSignUpError(it, name, email, password) }
            )
        disposable.addToDisposables(disposables)
    }

    /**
     * postValue lets doOnSubscribe post from whichever thread subscribes.
     */
    private fun showLoading() = state.postValue(RegisterEmailOption.loading)

    /**
     * Public so click listeners can post states such as StateFacebookSuccess.
     */
    fun setState(option: RegisterEmailOptionBase) = state.postValue(option)

    fun showError(error: Throwable) = RegisterViewModelSocialFacebookLogin2(this).invoke(error)

    /**
     * The entered name, email and password are passed to the error handler together with the
     * error.
     */
    private fun showSignUpError(error: Throwable, name: String, email: String, password: String) =
        RegisterViewModelSignUp3(this, name, email, password).invoke(error)
}
