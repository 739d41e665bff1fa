/*
 * Draws the favorites screen in Compose, choosing what to show from the current FavoritesState.
 * FavoriteScreen maps each state to either the favorites list or a centered MessageScreen. Every
 * button and list action goes out through callbacks passed in by the caller, so the code here
 * keeps no state beyond one remembered activity-result launcher. FavoriteList hands its listings
 * and callbacks on to FavoriteListLazyContent to build the rows, and ShareButton is a small icon
 * button that passes its listing to a callback.
 */
package com.jalrelix.imoveis.favorites.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import theme.SpacingTokens
import app.theme.ButtonColors.lightColors as ZapColors
import app.theme.AppTypography as ZapTypography

import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing

import com.brimeria.designsystem.foundation.zap.ZapButton
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme

import com.jalrelix.imoveis.favorites.R

import favorites.FavoritesState

/** Test tag of the favorites list. */
const val FAVORITE_LIST = "favorite_list"

@Composable
fun FavoriteList(
    modifier: Modifier,
    listings: List<Listing>,
    deletedListingIds: List<String>,
    viewedIds: List<String>,
    glossary: Glossary,
    isContactLeadEnabled: Boolean = false,
    onOpenLDP: (String, Boolean, String) -> Unit,
    onDeleteFavoriteClicked: (String, String) -> Unit,
    hasWhatsappNumber: (listing: Listing) -> Boolean,
    onContactButtonClick: (listing: Listing) -> Unit,
    onWhatsAppButtonClick: (listing: Listing) -> Unit,
    onShareButtonClick: (listing: Listing) -> Unit
) {
    // FavoriteListLazyContent takes its arguments by position, so their order must match its
    // parameters. That order differs from this function's own parameter order: glossary comes
    // before viewedIds, and the share callback comes before the contact and WhatsApp callbacks.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(SpacingTokens.contentPadding),
        content = FavoriteListLazyContent(listings, deletedListingIds, glossary, viewedIds, onOpenLDP, onDeleteFavoriteClicked, isContactLeadEnabled, hasWhatsappNumber, onShareButtonClick, onContactButtonClick, onWhatsAppButtonClick)
    )
}

/**
 * Takes the state and callbacks from the caller and holds no state itself. In the List branch,
 * listings are filtered with filterIsInstance, so any element that is not a Listing is dropped
 * before it reaches FavoriteList.
 */
@Composable
fun FavoriteScreen(
    modifier: Modifier = Modifier,
    state: FavoritesState,
    deletedListingIds: List<String>,
    viewedIds: List<String>,
    glossary: Glossary,
    isContactLeadEnabled: Boolean = false,
    hasWhatsAppNumber: (listing: Listing) -> Boolean,
    onUserNotLogged: (ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    onLoadFavorites: () -> Unit,
    onOpenResultPage: () -> Unit,
    onOpenLDP: (String, Boolean, String) -> Unit,
    onDeleteFavoriteClicked: (String, String) -> Unit,
    onContactButtonClicked: (listing: Listing) -> Unit,
    onWhatsAppButtonClicked: (listing: Listing) -> Unit,
    onShareButtonClick: (listing: Listing) -> Unit
) {
    // The Scaffold's inner padding goes on the Box so the content stays clear of the scaffold's
    // own areas. The LoggedEmpty button opens the result page, and the Error button retries by
    // calling onLoadFavorites again.
    Scaffold(
        modifier = modifier
    ) { paddingVales ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingVales)
        ) {
            // Initial draws nothing. It calls onLoadFavorites once from an effect when it enters
            // composition, not on each recomposition. Loading also draws
            // nothing.
            when (state) {
                is FavoritesState.LoggedEmpty -> MessageScreen(
                    textTitle = R.string.favorites_empty_title,
                    textBody = R.string.favorites_empty_subtitle,
                    textCta = R.string.ui_favoritos_explorar_fotos,
                    onButtonClick = onOpenResultPage
                )

                is FavoritesState.Initial -> LaunchedEffect(Unit) { onLoadFavorites() }
                is FavoritesState.List -> FavoriteList(
                    listings = state.listings.filterIsInstance<Listing>(),
                    deletedListingIds = deletedListingIds,
                    viewedIds = viewedIds,
                    glossary = glossary,
                    isContactLeadEnabled = isContactLeadEnabled,
                    onOpenLDP = onOpenLDP,
                    onDeleteFavoriteClicked = onDeleteFavoriteClicked,
                    hasWhatsappNumber = hasWhatsAppNumber,
                    onContactButtonClick = onContactButtonClicked,
                    onWhatsAppButtonClick = onWhatsAppButtonClicked,
                    onShareButtonClick = onShareButtonClick,
                    modifier = Modifier.testTag(FAVORITE_LIST)
                )

                is FavoritesState.NotLogged -> {
                    // Reloads when the login started from the button returns RESULT_OK.
                    val launcher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
                        if (result.resultCode == Activity.RESULT_OK) onLoadFavorites()
                    }
                    // The launcher has to be created during composition, which is why it is made
                    // in this branch and not inside the click handler. The caller receives the
                    // launcher and uses it to start the login, and the result is delivered to the
                    // callback registered just above.
                    MessageScreen(
                    textTitle = R.string.favorites_not_logged_title,
                    textBody = R.string.favorites_not_logged_subtitle,
                    iconResId = R.drawable.ic_heart_data_view,
                    textCta = R.string.favorites_not_logged_cta,
                    onButtonClick = { onUserNotLogged(launcher) }
                )
                }

                is FavoritesState.Error -> MessageScreen(
                    textTitle = R.string.error_federated_api_title,
                    textBody = R.string.error_federated_api_subtitle,
                    textCta = R.string.error_federated_api_cta,
                    onButtonClick = onLoadFavorites
                )
                is FavoritesState.Loading -> Unit
            }
        }
    }
}

/**
 * Used for every non-list state that shows a message. Only the icon is optional; the title, body
 * and button text are required string resource ids.
 */
@Composable
fun MessageScreen(
    @DrawableRes  iconResId: Int?= null,
    @StringRes iconDescription: Int? = null,
    @StringRes textTitle: Int,
    @StringRes  textBody: Int,
    @StringRes textCta : Int,
    onButtonClick: () -> Unit
) {
    // Fills the whole area with a white background and centers its children on both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When iconResId is null, no icon is drawn at all, and iconDescription is then ignored.
        // When the icon is shown without a description, its contentDescription is null.
        iconResId?.let {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = iconDescription?.let { stringResource(id = it) },
                modifier = Modifier.size(SpacingTokens.iconSize),
                tint = ZapColors.primary
            )
        }

        // The title uses the h3 style, copied with the primary color and centered text.
        Text(
            text = stringResource(id = textTitle),
            style = ZapTypography.typography.h3.copy(
                color = ZapColors.primary,
                textAlign = TextAlign.Center
            )
        )

        // The body keeps the subtitle1 color and only gets centered alignment.
        Text(
            text = stringResource(id = textBody),
            style = ZapTypography.typography.subtitle1.copy(textAlign = TextAlign.Center)
        )
        // ZapTheme wraps only the button, so the title and body above are styled outside that
        // theme.
        ZapTheme {
            ZapButton(
                text = stringResource(id = textCta),
                onClick = onButtonClick
            )
        }
    }
}

@Composable
internal fun ShareButton(
    modifier: Modifier = Modifier,
    listing: Listing,
    onShareClicked: (listing: Listing) -> Unit
) {
    // The button size is fixed at 48dp whatever modifier is passed in; the caller's modifier comes
    // first, and the size is chained after it.
    IconButton(
        modifier = modifier.size(48.dp),
        onClick = {
            onShareClicked.invoke(listing)
        }
    ) {
        // The contentDescription is null, so the share icon carries no label of its own.
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null
        )
    }
}
