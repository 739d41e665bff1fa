/*
 * Renders the favorites body for the current screen state, taking the outer padding as its only
 * argument and holding every other input as a field set at construction. A `when` on the state
 * picks one of six outcomes: nothing, a centered progress indicator, the listing list, an error
 * message with retry, a message with the favorite icon that leads to the result page, or a login
 * prompt. The listing-related fields only reach FavoriteList. The login branch registers an
 * activity-result launcher, passes it to onUserNotLogged so the caller can start the login
 * activity, and reloads favorites when that activity returns RESULT_OK.
 */
package com.jalrelix.imoveis.favorites.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.res.drawable.DrawableRes
import app.res.drawable.R
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import favorites.BottomSheetContent
import favorites.Idle
import favorites.Loading
import favorites.OnFavoritesLoaded
import favorites.OnFavoritesLoadedError
import favorites.UnitTypeSelectorViewModel
import favorites.UserNotLogged

internal class FavoriteScreenLambda1(
    private val state: UnitTypeSelectorViewModel,
    private val deletedListingIds: List<String>,
    private val viewedIds: List<String>,
    private val glossary: Glossary,
    private val isContactLeadEnabled: Boolean,
    private val onOpenLDP: (Listing, Int, Boolean) -> Unit,
    private val onDeleteFavoriteClicked: (Listing, index: Int) -> Unit,
    private val hasWhatsAppNumber: (Listing) -> Unit,
    private val onContactButtonClicked: (Listing) -> Unit,
    private val onWhatsAppButtonClicked: (Listing) -> Unit,
    private val onShareButtonClick: (Listing) -> Unit,
    private val onLoadFavorites: () -> Unit,
    private val onOpenResultPage: () -> Unit,
    private val onUserNotLogged: (ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Idle and the trailing else branch both draw nothing, so any state not listed here leaves
        // the area empty.
        when (state) {
            is Idle -> Unit

            is Loading -> {
                // The description is resolved here because stringResource is composable and cannot
                // be called inside the non-composable semantics block below.
                val progressBarDescription = stringResource(R.string.favorite_loading_icon_description)
                // fillMaxSize followed by wrapContentSize(Center) lets the indicator keep its own
                // size while being centered within all available space.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .semantics(
                            mergeDescendants = false,
                        ) {
                            // Screen readers announce this text as the indicator's state.
                            // mergeDescendants is false, so the node is not merged with its
                            // children.
                            stateDescription = progressBarDescription
                        },
                )
            }

            is OnFavoritesLoaded -> {
                // Only this branch applies paddingValues. The message screens in the other
                // branches ignore it. The listing list comes from the state, while viewed and
                // deleted ids come from the fields.
                FavoriteList(
                    modifier = Modifier
                        .padding(paddingValues = paddingValues),
                    items = state.listings,
                    viewedIds = viewedIds,
                    deletedListingIds = deletedListingIds,
                    glossary = glossary,
                    isContactLeadEnabled = isContactLeadEnabled,
                    onOpenLDP = onOpenLDP,
                    onDeleteFavoriteClicked = onDeleteFavoriteClicked,
                    hasWhatsAppNumber = hasWhatsAppNumber,
                    onContactButtonClicked = onContactButtonClicked,
                    onWhatsAppButtonClicked = onWhatsAppButtonClicked,
                    onShareButtonClick = onShareButtonClick,
                )
            }

            is OnFavoritesLoadedError -> {
                // The button on the error screen calls onLoadFavorites directly as a retry.
                MessageScreen(
                    textTitle = R.string.favorite_error_list_title,
                    textBody = R.string.favorite_error_list_description,
                    textCta = R.string.favorite_error_list_button_title,
                    onButtonClick = onLoadFavorites,
                )
            }

            is BottomSheetContent -> {
                // The button sends the user to the result page through onOpenResultPage.
                MessageScreen(
                    iconResId = DrawableRes.ic_favorite,
                    iconDescription = R.string.favorite_empty_list_icon_description,
                    textTitle = R.string.favorite_empty_list_title,
                    textBody = R.string.favorite_empty_list_description,
                    textCta = R.string.favorite_empty_list_button_title,
                    onButtonClick = onOpenResultPage,
                )
            }

            is UserNotLogged -> {
                // The launcher is remembered only while this branch is composed, so it is
                // registered again whenever the state becomes UserNotLogged.
                val launcher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK triggers a reload. A cancelled login or any other result
                        // code leaves the state as it is.
                        onLoadFavorites()
                    }
                }

                // The click passes the launcher to onUserNotLogged, which decides how to build and
                // launch the login intent.
                MessageScreen(
                    textTitle = R.string.favorite_user_not_logged_title,
                    textBody = R.string.favorite_user_not_logged_description,
                    textCta = R.string.favorite_user_not_logged_button_title,
                    onButtonClick = { onUserNotLogged(launcher) },
                )
            }

            else -> {
            }
        }
    }
}
