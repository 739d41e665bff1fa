/*
 * Ignores its Unit input and returns the loadProfileInteractor stream executed with true, fitting
 * a flatMap step toward the user profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.account.response.UserResponse
import io.reactivex.Observable

internal class LoginGoogleProfileHandler(
    private val viewModel: LoginSelectViewModel
) : (Unit) -> Observable<UserResponse> {

    override fun invoke(ignored: Unit): Observable<UserResponse> {
        return viewModel.loadProfileInteractor.execute(true)
    }
}
