/*
 * User-load success callback: stores the user in errorState, then loads recommendations.
 */
package br.com.jalrelix.imoveis.discover

import com.jalderex.core.domain.entity.account.response.UserResponse

internal class LoadUserSuccess(private val viewModel: DiscoverViewModel) : (UserResponse) -> Unit {
    override fun invoke(user: UserResponse) {
        viewModel.errorState.value = user
        viewModel.loadRecommendations()
    }
}
