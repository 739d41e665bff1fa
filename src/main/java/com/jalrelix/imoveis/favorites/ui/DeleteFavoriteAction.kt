/*
 * Deletes a favorite through the repository and tracks the click. It then adds the id to the
 * viewed ids and switches the state to empty once every loaded listing has been counted. The
 * caller learns the outcome only through the two callbacks. Any exception calls the error callback
 * and then reports the throwable.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.work.MadMetricsEvent
import app.util2.CommonUtils
import com.jalderex.analytics.entity.AnalyticsPageCategory
import favorites.FavoritesState.LoggedEmpty as OnFavoritesEmpty
import favorites.OnFavoritesLoaded

internal suspend fun FavoriteViewModel.deleteFavorite(
    listingId: String,
    listingBusinessType: String,
    onDeleteFavoriteSuccess: () -> Unit,
    onDeleteFavoriteError: () -> Unit,
) {
    try {
        repository.favoriteDelete.execute(listingId)
        MadMetricsEvent.trackFavoriteClicked(
            analytics.tracker, false, listingId, listingBusinessType,
            AnalyticsPageCategory.FAVORITES_PAGE,
        )
        // Reassign a copy rather than mutating in place; the deleted id joins the list the screen
        // hides cards by.
        val newValue = mutableViewedIds.value.toMutableList()
        newValue.add(listingId)
        mutableViewedIds.value = newValue
        val currentState = state.value
        if (currentState is OnFavoritesLoaded) {
            val count = currentState.listings.size
            val viewedItensSize = viewedIds.value.size
            // For example, with three loaded listings the third deletion makes both sizes 3 and
            // shows the empty state.
            if (count == viewedItensSize) {
                mutableState.value = OnFavoritesEmpty
            }
        }
        // Success fires only after the state update, so the callback already sees the new state.
        onDeleteFavoriteSuccess.invoke()
    } catch (ex: Exception) {
        onDeleteFavoriteError.invoke()
        CommonUtils.reportThrowable(ex)
    }
}
