/*
 * Adds a listing to favorites and then publishes the resulting favorite state. The save runs
 * first, and a failure stops before any tracking. After a successful save the click is tracked
 * with true and the first two flags are set. Any failure is reported and sets only the fourth
 * flag.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.work.MadMetricsEvent
import com.jalderex.analytics.entity.AnalyticsPageCategory
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import com.jalrelix.imoveis.ldp.entity.FavoriteState

internal class ListingDetailPageViewModelSaveFavorite1(private val viewModel: ListingDetailPageViewModel, private val listingId: String): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.favoriteInteractor.execute(listingId)
        } catch (throwable: Exception) {
            CommonUtils.reportThrowable(throwable)
            viewModel.favoriteState.value = FavoriteState.IsFavorite(false, false, false, true)
            return
        }

        try {
            MadMetricsEvent.trackFavoriteClicked(viewModel.analytics,
                true,
                listingId,
                viewModel.getFlowName(),
                AnalyticsPageCategory.LISTING_DETAIL_PAGE)

            // Reached only when both the save and the tracking call returned without throwing.
            viewModel.favoriteState.value = FavoriteState.IsFavorite(true, true, false, false)
        } catch (throwable: Exception) {
            CommonUtils.reportThrowable(throwable)
            viewModel.favoriteState.value = FavoriteState.IsFavorite(false, false, false, true)
            return
        }
    }
}
