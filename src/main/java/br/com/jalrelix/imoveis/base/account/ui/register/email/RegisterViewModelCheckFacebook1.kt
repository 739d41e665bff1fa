/*
 * Subscription hook for the Facebook check: it ignores the Disposable and posts
 * RegisterEmailOption.loading to the view model's state.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import io.reactivex.disposables.Disposable

class RegisterViewModelCheckFacebook1(
    private val viewModel: RegisterViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.state.postValue(RegisterEmailOption.loading)
    }
}
