/*
 * Starts Facebook login when the social button is clicked while activated, and shows the terms
 * warning otherwise. It works through the fragment's view model: a profile emitted by the
 * repository is posted as StateFacebookSuccess, and errors go to showError.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import android.view.View
import rx.addToDisposables
import rx.applyIoMainSchedulers

class SocialLoginClickListener(
    private val fragment: RegisterFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The social buttons are only activated once the terms are accepted
        if (view.isActivated) {
            fragment.viewModel.apply {
                // Unlike the view model's own calls, this one posts no loading state on subscribe.
                val disposable = facebookRepository
                    .login(fragment)
                    .applyIoMainSchedulers()
                    .subscribe(
                        { setState(StateFacebookSuccess(it)) },
                        { showError(it) }
                    )
                disposable.addToDisposables(disposables)
            }
        } else {
            fragment.showTermsWarning()
        }
    }
}
