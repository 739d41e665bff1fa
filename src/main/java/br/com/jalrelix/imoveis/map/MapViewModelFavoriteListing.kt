/*
 * Toggles a listing's favorite status from the map, and sends logged-out users to login instead.
 * toggleState receives the state the UI should end with. On success the interactor call runs, a
 * snackbar is shown, the id is added to or removed from mutableFavoritesState, and the click is
 * tracked.
 */
package br.com.jalrelix.imoveis.map

import androidx.lifecycle.viewModelScope
import androidx.work.MadMetricsEvent
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.analytics.entity.AnalyticsSubject
import kotlinx.coroutines.launch
import bookmark.ui.BookmarkSnackbarCallbacks
import map.FavoriteAddedMessage
import map.FavoriteRemovedMessage
import map.MapState
import map.ShowError

fun MapViewModel.favoriteListing(
            listingId: String,
            favoriteState: Boolean,
            toggleState: (Boolean) -> Unit,
            onOpenLoginFlow: () -> Unit,
            onShowSnackbar: (messageProvider: BookmarkSnackbarCallbacks, message: MapState) -> Unit,
) {
    viewModelScope.launch(coroutineContextProvider.dispatcher.value) {
        if (!localMapRepository.user.isLogged) {
            // A logged-out tap passes the opposite of the requested state back, so the UI returns
            // to how it was before the tap.
            toggleState(!favoriteState)
            onOpenLoginFlow()
            return@launch
        }

        try {
            if (favoriteState) {
                favoriteInteractor.execute(listingId)
                onShowSnackbar(messageProvider, FavoriteAddedMessage)
                mutableFavoritesState.value = mutableFavoritesState.value + listingId
            } else {
                deleteFavoriteInteractor.execute(listingId)
                onShowSnackbar(messageProvider, FavoriteRemovedMessage)
                mutableFavoritesState.value = mutableFavoritesState.value - listingId
            }

            // Tracking uses SALE when the stored filter params have no business type.
            val businessType = loadFilterParams().businessType ?: "SALE"

            MadMetricsEvent.trackFavoriteClickedWithContext(
                analytics,
                favoriteState,
                listingId,
                businessType,
                AnalyticsPageCategory.RESULT_PAGE,
                AnalyticsScreen.LISTING_CARD,
                if (favoriteState) AnalyticsAction.ADD_LISTING else AnalyticsAction.DELETE_LISTING,
                AnalyticsSubject.FAVORITE_BUTTON,
            )

            toggleState(favoriteState)
        } catch (e: Exception) {
            // Any exception in the try ends here, even one from the filter lookup or tracking
            // after the interactor succeeded. It passes the opposite state to toggleState and
            // shows an error snackbar.
            toggleState(!favoriteState)
            onShowSnackbar(messageProvider, ShowError(e))
        }
    }
}
