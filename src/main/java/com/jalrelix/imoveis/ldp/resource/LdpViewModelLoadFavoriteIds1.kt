/*
 * Refreshes favoriteIds in the view model state with the listing ids of the user's favorites,
 * keeping every other state field through copy.
 */
package com.jalrelix.imoveis.ldp.resource

import app.util2.CommonUtils

internal class LdpViewModelLoadFavoriteIds1(
    private val viewModel: LdpViewModel,
) {
    suspend fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(favoriteIds =
            try {
                viewModel.useCases.favoriteInterestInteractor.execute()
                    .items
                    .map { it.listing.id }
            } catch (exception: Exception) {
                // Any failure is reported and sets favoriteIds to an empty list rather than
                // keeping the previous ids.
                CommonUtils.reportThrowable(exception)
                emptyList()
            })
    }
}
