/*
 * Posts any Throwable as StateError built by the view model's createErrorState. The captured
 * Fragment is not read here.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import androidx.fragment.app.Fragment

internal class SocialFacebookErrorHandler(
    private val viewModel: LoginSelectViewModel,
    private val fragment: Fragment
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.postValue(StateError(viewModel.createErrorState(error)))
    }
}
