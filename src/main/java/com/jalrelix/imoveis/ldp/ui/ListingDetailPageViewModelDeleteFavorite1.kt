/*
 * Removes a listing from favorites and then publishes the resulting favorite state. The delete
 * runs first, and the favorite click is tracked and the success state set only after it succeeds,
 * so a failed delete sends no analytics. Either failure is reported and sets the same error state.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.work.MadMetricsEvent
import com.jalderex.analytics.entity.AnalyticsPageCategory
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import com.jalrelix.imoveis.ldp.entity.FavoriteState

internal class ListingDetailPageViewModelDeleteFavorite1(private val viewModel: ListingDetailPageViewModel, private val listingId: String): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.deleteFavoriteInteractor.execute(listingId)
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
            // A failed delete stops here with the first and fourth flags true and skips the
            // tracking below.
            viewModel.favoriteState.value = FavoriteState.IsFavorite(true, false, false, true)
            return
        }

        try {
            MadMetricsEvent.trackFavoriteClicked(viewModel.analytics,
                false,
                listingId,
                viewModel.getFlowName(),
                AnalyticsPageCategory.LISTING_DETAIL_PAGE)

            // Set only after tracking returns; the click is tracked with false here, where saving
            // passes true.
            viewModel.favoriteState.value = FavoriteState.IsFavorite(false, false, true, false)
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
            viewModel.favoriteState.value = FavoriteState.IsFavorite(true, false, false, true)
        }
    }
}
