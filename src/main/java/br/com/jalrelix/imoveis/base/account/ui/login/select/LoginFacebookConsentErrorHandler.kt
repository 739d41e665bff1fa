/*
 * Posts StateUserConsentError carrying the received Throwable to the view model's state.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

internal class LoginFacebookConsentErrorHandler(
    private val viewModel: LoginSelectViewModel
) : (Throwable) -> Unit {

    override fun invoke(response: Throwable) {
        viewModel.state.postValue(StateUserConsentError(response))
    }
}
