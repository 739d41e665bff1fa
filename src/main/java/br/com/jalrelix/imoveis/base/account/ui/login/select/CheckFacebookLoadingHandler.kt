/*
 * Subscription hook that ignores the Disposable it receives and only posts LOADING to the view
 * model's state.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import io.reactivex.disposables.Disposable

internal class CheckFacebookLoadingHandler(
    private val viewModel: LoginSelectViewModel
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.state.postValue(SelectStateValue.LOADING)
    }
}
