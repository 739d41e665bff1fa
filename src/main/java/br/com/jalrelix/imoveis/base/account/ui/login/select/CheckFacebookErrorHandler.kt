/*
 * Maps a failure to a screen state and posts it to the view model. The two AccountException cases
 * keep the captured profile, so the next screen can use it. Any other Throwable becomes a generic
 * StateError.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.exception.AccountException

internal class CheckFacebookErrorHandler(
    private val viewModel: LoginSelectViewModel,
    private val socialProfile: SocialProfile
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The two profile states are tried first; only an unmatched error reaches
        // createErrorState.
        viewModel.state.postValue(
            when (error) {
                is AccountException.FacebookNotExistsException -> StateFacebookNotExists(
                    socialProfile
                )
                is AccountException.EmailNotVerifiedException -> StateFacebookEmailNotVerified(
                    socialProfile
                )
                else -> StateError(viewModel.createErrorState(error))
            }
        )
    }
}
