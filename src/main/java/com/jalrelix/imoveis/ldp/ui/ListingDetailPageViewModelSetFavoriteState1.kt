/*
 * Checks whether a listing is among the user's favorite interests and publishes that as the first
 * flag of the favorite state, with the other flags false.
 */
package com.jalrelix.imoveis.ldp.ui

import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import com.jalrelix.imoveis.ldp.entity.FavoriteState

internal class ListingDetailPageViewModelSetFavoriteState1(private val viewModel: ListingDetailPageViewModel, private val listingId: String?): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favoriteIds: List<String?>

        try {
            favoriteIds = viewModel.favoriteInterestInteractor.execute().items.map { it.listing.id }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)

            viewModel.favoriteState.value = FavoriteState.IsFavorite(false, false, false, false)
            return
        }

        // A null listingId matches only a favorite whose listing id is also null.
        viewModel.favoriteState.value = FavoriteState.IsFavorite(favoriteIds.contains(listingId), false, false, false)
    }
}
