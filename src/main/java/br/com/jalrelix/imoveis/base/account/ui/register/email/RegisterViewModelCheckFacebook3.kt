/*
 * Error callback of the Facebook check, mapping the throwable to one state that it posts on the
 * view model.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.exception.AccountException

class RegisterViewModelCheckFacebook3(
    private val viewModel: RegisterViewModel,
    private val socialProfile: SocialProfile
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Two account exceptions get their own states, both carrying the profile held here. Any
        // other throwable, including other AccountException subtypes, becomes a StateError built
        // by createErrorState.
        viewModel.state.postValue(
            when (throwable) {
                is AccountException.FacebookNotExistsException -> {
                    StateFacebookNotExists(socialProfile)
                }
                is AccountException.EmailNotVerifiedException -> {
                    StateFacebookEmailNotVerified(socialProfile)
                }
                else -> StateError(retryError = viewModel.createErrorState(throwable))
            }
        )
    }
}
