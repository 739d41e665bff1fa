/*
 * On a UserResponse, posts LOGGED_IN to the view model's state and tracks a LoginEvent built with
 * 2, where the Facebook variant uses 1.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import app.analytics2.MadMetricsEventTracker
import com.jalderex.core.domain.entity.account.response.UserResponse
import events.LoginEvent

internal class LoginGoogleUserHandler(
    private val viewModel: LoginSelectViewModel
) : (UserResponse) -> Unit {

    override fun invoke(user: UserResponse) {
        viewModel.state.postValue(SelectStateValue.LOGGED_IN)
        (viewModel.analytics as MadMetricsEventTracker).track(LoginEvent(2), null)
    }
}
