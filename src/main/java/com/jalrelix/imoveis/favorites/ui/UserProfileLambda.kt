/*
 * Returns whatever the view model's user profile interactor yields on each call.
 */
package com.jalrelix.imoveis.favorites.ui

private class UserProfileLambda(
    private val viewModel: FavoriteViewModel,
) : () -> Any? {
    override fun invoke(): Any? =
        viewModel.userProfileInteractor.execute()
}
