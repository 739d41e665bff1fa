/*
 * Toggles a listing's favorite state for a signed-in user, or sends a signed-out user to login.
 * When the user profile interactor returns a profile, it deletes or saves the favorite by listing
 * id; otherwise it opens the login flow with the activity's login launcher.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalderex.core.domain.entity.listing.Listing

internal class DetailScreenFavoriteToggleAction(private val context: Context, private val isFavorite: MutableState<Boolean>, private val listing: Listing, private val activity: ListingDetailPageActivity) : () -> Unit {
    public override fun invoke() {
        val favorite: Boolean = isFavorite.value
        val loginLauncher = activity.loginLauncher
        if (activity.viewModel.userProfileInteractor.execute() != null) {
            // The current value sets the direction: true removes the favorite, false saves it.
            if (favorite) activity.viewModel.deleteFavorite(listing.id) else activity.viewModel.saveFavorite(listing.id)
        } else activity.localLdpNavigationProvider.openLoginFlow(context, loginLauncher)
    }
}
