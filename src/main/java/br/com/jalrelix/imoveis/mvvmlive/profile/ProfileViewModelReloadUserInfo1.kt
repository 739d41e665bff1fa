/*
 * On a successful reload, ignores the response and posts the view model's user to errorState.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import com.jalderex.core.domain.entity.account.response.UserResponse

internal class ProfileViewModelReloadUserInfo1(private val viewModel: ProfileViewModel) :
    Function1<UserResponse, Unit> {
    override operator fun invoke(it: UserResponse) {
        viewModel.errorState.postValue(viewModel.user)
    }
}
