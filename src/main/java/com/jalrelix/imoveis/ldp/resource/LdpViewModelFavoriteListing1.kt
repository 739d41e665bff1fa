/*
 * Toggles one listing's favorite state for a logged-in user, or opens the login screen otherwise.
 * isFavorite is the requested new state: false removes the favorite and true adds it. The
 * interactor call runs first. If it throws, toggleState is set back to the opposite value, an
 * error snackbar is shown and nothing else runs. Only after it succeeds are the analytics event
 * and the confirmation snackbar sent, and then toggleState confirms the requested value.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import app.links.DeepLinkNavigator
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor

internal class LdpViewModelFavoriteListing1(
    private val viewModel: LdpViewModel,
    private val context: Context,
    private val isFavorite: Boolean,
    private val listingId: String,
    private val toggleState: (Boolean) -> Unit,
) {
    suspend fun invoke() {
        if (viewModel.userPreferencesProvider.user.isLogged) {
            if (!isFavorite) {
                try {
                    viewModel.useCases.deleteFavoriteInteractor.execute(listingId)
                } catch (exception: java.lang.Exception) {
                    // Restore the previous toggle state on failure
                    toggleState(true)
                    viewModel.messageProvider.showBookmarkErrorSnackbar(context, exception)
                    return
                }
                // If analytics or the snackbar throws here, the toggle is still reverted even
                // though the delete call already succeeded.
                try {
                    viewModel.analyticsProvider.sendFavoriteClickedEvent(listingId, false)
                    viewModel.messageProvider.showUnbookmarkedSnackbar(context)
                    toggleState(false)
                } catch (exception: java.lang.Exception) {
                    toggleState(true)
                    viewModel.messageProvider.showBookmarkErrorSnackbar(context, exception)
                }
            } else {
                try {
                    viewModel.useCases.favoriteInteractor.execute(listingId)
                } catch (exception: Exception) {
                    toggleState(false)
                    viewModel.messageProvider.showBookmarkErrorSnackbar(context, exception)
                    return
                }
                try {
                    viewModel.analyticsProvider.sendFavoriteClickedEvent(listingId, true)
                    viewModel.messageProvider.showBookmarkedSnackbar(context)
                    toggleState(true)
                } catch (exception: Exception) {
                    toggleState(false)
                    viewModel.messageProvider.showBookmarkErrorSnackbar(context, exception)
                }
            }
        } else {
            // A logged-out user gets no toggleState call, so the caller's state stays as it was.
            with(DeepLinkNavigator) { context.openLogin() }
        }
    }
}
