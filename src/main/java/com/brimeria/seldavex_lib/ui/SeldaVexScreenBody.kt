package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.jalderex.core.domain.entity.listing.Listing
import resourceprovider.ResourceProvider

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
    onSnackBarAction: (String, Int) -> Unit,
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
        // A loaded store with an empty listing page lands here only when an error is present.
        state.seldaVexInfo == null || (state.error != null && state.listings.isEmpty()) -> {
            // The error screen appears only when an error is present.
            state.error?.let {
                val errorScreenTitle = stringResource(R.string.error_screen_title)
                // This state write happens during composition. The same value is written on every
                // pass, so it does not cause a recomposition loop.
                topAppBarTitle.value = errorScreenTitle
                resourceProvider.GetMessageView(
                    modifier = Modifier.fillMaxSize(),
                    imagePainter = painterResource(R.drawable.ic_generic_error),
                    imageContentDescription =
                        stringResource(
                            R.string.error_screen_icon_description,
                        ),
                    title = errorScreenTitle,
                    subtitle =
                        stringResource(
                            R.string.official_store_error_subtitle,
                        ),
                    textButton =
                        stringResource(
                            R.string.error_screen_button_title,
                        ),
                    buttonAction = onRetryButtonClick,
                )
            }
        }
        else -> {
            // Store the real store title after the Official Store request succeeds.
            topAppBarTitle.value = state.seldaVexInfo.accountName

            // Items that have already been added to favorites.
            val favoriteIds = remember { mutableStateOf(state.seldaVexInfo.favoriteIds.filterIsInstance<String>()) }

            // One flag is shared by every listing item. It starts hidden and survives
            // recomposition.
            val showBottomSheet = remember { mutableStateOf(false) }

            // The remembered scroll position keeps the list in place when state recomposes with
            // new pages.
            val listState = rememberLazyListState()

            // The favorite ids above are remembered without a key. They keep local toggles and
            // ignore later seldaVexInfo.favoriteIds values. The header and items rely on it being
            // non-null, which holds in this branch. The pagination row shows while a next page
            // loads. The list draws the header above its first item, so an empty page draws it alone.
            if (state.listings.isEmpty()) {
                Box(modifier.padding(paddingValues)) {
                    SeldaVexScreenContent(resourceProvider, state, onSeePhoneButtonClick, onException)
                }
            } else with(resourceProvider) {
                GetPagedLazyColumn(
                    modifier = modifier.padding(paddingValues),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(Spacing.regular),
                    items = state.listings.filterNotNull(),
                    onNextPage = onNextPage,
                    showPaginationLoading = state.isLoadingNewListings,
                    header = {
                        SeldaVexScreenContent(resourceProvider, state, onSeePhoneButtonClick, onException)
                    },
                    renderItem = { index, listing ->
                        ListingItem(
                            resourceProvider,
                            state,
                            favoriteIds,
                            onSnackBarAction,
                            showBottomSheet,
                            listing as Listing,
                            index,
                        )
                    },
                )
            }
        }
    }
}
