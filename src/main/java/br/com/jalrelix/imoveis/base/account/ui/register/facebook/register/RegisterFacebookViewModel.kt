package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register

import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.RegisterFacebookOption.DISABLED
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.RegisterFacebookOption.ENABLED
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.register.RegisterFacebookOption.HIDDEN
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.interactor.account.ConfirmFacebookEmailInteractor
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import rx.addToDisposables
import rx.applyIoMainSchedulers

class RegisterFacebookViewModel(
    private val confirmFacebookEmailInteractor: ConfirmFacebookEmailInteractor,
    private val loadProfileInteractor: LoadProfileInteractor
) : BaseViewModel<RegisterFacebookOptionBase>(HIDDEN) {
    /**
     * State starts HIDDEN, turns ENABLED on subscribe, then DISABLED once the new account's
     * session and profile are stored (as the Facebook login stores them) or StateFacebookError on
     * failure; the subscription is kept in disposables.
     */
    fun confirmEmail(socialProfile: SocialProfile) {
        // A null email or token is still sent, as an empty string, rather than skipping the call.
        confirmFacebookEmailInteractor.execute(socialProfile.email ?: "", socialProfile.accessToken ?: "")
            .flatMap { loadProfileInteractor.execute() }
            .applyIoMainSchedulers()
            .doOnSubscribe {
                state.value = ENABLED
            }
            .subscribe({
                state.value = DISABLED
            }, {
                state.value = StateFacebookError(createErrorState(it))
            })
            .addToDisposables(disposables)
    }
}
