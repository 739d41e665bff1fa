package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.brimeria.seldavex_lib.R
import seldavex.SeldaVexState
import provider.ResourceProvider
import theme.Spacing

/**
 * Renders the body content for the Official Store screen.
 *
 * @param paddingValues Padding applied around the content.
 * @param state Current screen state.
 * @param topAppBarTitle Title state updated from the loaded store name.
 * @param resourceProvider Provider used to render the store cards.
 * @param modifier Modifier applied to the listing layout.
 * @param onNextPage Loads the next page of listings.
 * @param onRetryButtonClick Retries the request after an error.
 * @param onSeePhoneButtonClick Handles the "see phone" action.
 * @param onException Handles screen exceptions.
 * @param onSnackBarAction Handles the snackbar action.
 */
@Composable
internal fun SeldaVexScreenBody(
    paddingValues: PaddingValues,
    state: SeldaVexState,
    topAppBarTitle: MutableState<String>,
    resourceProvider: ResourceProvider,
    modifier: Modifier,
    onNextPage: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onSeePhoneButtonClick: (String) -> Unit,
    onException: (Throwable) -> Unit,
    onSnackBarAction: (String, String) -> Unit,
) {
    // Branch order matters. Loading is checked first, so neither a stale store nor an error shows
    // while a request runs.
    when {
        state.isLoading -> {
            // Resolved outside remember, so the semantics object is rebuilt only when the
            // localized text changes.
            val progressBarDescription = stringResource(R.string.official_store_progress_bar_icon_description)
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .semantics(
                            properties = remember(progressBarDescription) { ProgressBarSemantics(progressBarDescription) },
                        ),
            )
        }
        // A loaded store with an empty listing page also lands here. With no error, nothing is
        // rendered.
        state.store == null || state.listings.isEmpty() -> {
            // The error screen appears only when an error is present.
            state.error?.let {
                val errorScreenTitle = stringResource(R.string.error_screen_title)
                // This state write happens during composition. The same value is written on every
                // pass, so it does not cause a recomposition loop.
                topAppBarTitle.value = errorScreenTitle
                resourceProvider.ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    errorScreenIcon = painterResource(R.drawable.ic_generic_error),
                    errorScreenIconContentDescription =
                        stringResource(
                            R.string.error_screen_icon_description,
                        ),
                    errorScreenTitle = errorScreenTitle,
                    errorScreenSubtitle =
                        stringResource(
                            R.string.official_store_error_subtitle,
                        ),
                    errorScreenButtonTitle =
                        stringResource(
                            R.string.error_screen_button_title,
                        ),
                    errorScreenButtonOnClick = onRetryButtonClick,
                )
            }
        }
        else -> {
            // Store the real store title after the Official Store request succeeds.
            topAppBarTitle.value = state.store.name

            // Items that have already been added to favorites.
            val favoriteIds = remember { mutableStateOf(state.store.favoriteIds) }

            // One flag is shared by every listing item. It starts hidden and survives
            // recomposition.
            val showBottomSheet = remember { mutableStateOf(false) }

            // The remembered scroll position keeps the list in place when state recomposes with
            // new pages.
            val listState = rememberLazyListState()

            // The favorite ids above are remembered without a key. They keep local toggles and
            // ignore later store.favoriteIds values. The header and items rely on store being
            // non-null, which holds in this branch.
            with(resourceProvider) {
                SeldaVexContent(
                    modifier = modifier.padding(paddingValues),
                    listState = listState,
                    verticalArrangement = Arrangement.spacedBy(Spacing.regular),
                    listingItems = state.listings,
                    onNextPage = onNextPage,
                    hasNextPage = state.hasNextPage,
                    header = {
                        SeldaVexScreenContent(resourceProvider, state, onSeePhoneButtonClick, onException)
                    },
                    itemContent = { listing, index ->
                        ListingItem(
                            resourceProvider,
                            state,
                            favoriteIds,
                            onSnackBarAction,
                            showBottomSheet,
                            listing,
                            index,
                        )
                    },
                )
            }
        }
    }
}
