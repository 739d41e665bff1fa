/*
 * Renders the deduplication result screen from a DeduplicationState by choosing one of three
 * branches: a centered loading spinner, a header plus a paged list of listing cards, or a message
 * view. The header, paged column, cards and message view all come from a resource provider
 * injected through Koin, so their look is set by that provider and not here. The caller's
 * onNextPage does two jobs: the pager calls it to load more, and the message view calls it as the
 * retry action.
 */
package com.jallelin.resultpage.deduplication.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.jallelin.resultpage.ResultPageStrings
import app.links.StringResources
import app.listing.DeduplicationState
import com.jalderex.core.domain.entity.listing.Listing
import resources.ResultPageComposableResourceProvider
import org.koin.compose.koinInject

@Composable
fun DeduplicationScreenContent(
    modifier: Modifier = Modifier,
    state: DeduplicationState,
    onNextPage: () -> Unit
) {
    // The result page's resource provider, as the app registers it.
    val resourceProvider = koinInject<ResultPageComposableResourceProvider>()
    // Remembered across recompositions, so the scroll position survives state updates such as a
    // new page of listings arriving.
    val listState = rememberLazyListState()
    // Spacing tokens come from the design system composition local and set the gaps between cards
    // and around the title.
    val spacing = DesignSystemLocals.LocalSpacing.current

    Column(modifier = modifier) {
        // Branches are checked in order, so loading wins even when listings are already present,
        // and the list is then hidden behind the spinner.
        when {
            state.isLoading -> {
                // The localized description gives screen readers a label for the otherwise silent
                // spinner.
                val description = StringResources.stringResource(ResultPageStrings.result_page_deduplication_loading_icon_description)
                // fillMaxSize followed by wrapContentSize(Center) lets the spinner take the whole
                // area while drawing at its own size in the middle.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .semantics { contentDescription = description }
                )
            }
            // When listings exist, any error in the state is not shown and the list stays visible.
            state.listings.isNotEmpty() -> {
                // The header is built from the first listing only.
                resourceProvider.GetDeduplicationHeader(
                    modifier = Modifier.fillMaxWidth(),
                    listing = state.listings.first()
                )

                // The title and every card use state.listingsCount, read once here, and not the
                // number of items loaded so far.
                val listingsCount = state.listingsCount

                // Each item is cast to Listing, and its position is found with indexOf, which
                // returns the first equal element. Position 0 also gets the formatted list title
                // above its card. Each card receives its index and the shared count.
                resourceProvider.GetPagedLazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colors.background),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(spacing.spacing2),
                    items = state.listings,
                    onNextPage = onNextPage,
                    canPaginate = state.isLoadingNextPage,
                    key = null,
                    renderItem = { item ->
                        val listing = item as Listing
                        val index = state.listings.indexOf(listing)
                        // The list title comes before the first card.
                        if (index == 0) Text(
                            text = StringResources.getFormattedString(
                                resId = ResultPageStrings.result_page_deduplication_list_title,
                                args = arrayOf(listingsCount)
                            ),
                            modifier = Modifier.padding(
                                start = spacing.spacing2,
                                top = spacing.spacing3,
                                end = spacing.spacing2
                            ),
                            style = DesignSystemLocals.LocalTypography.current.secondary.body.small.regular
                        )
                        resourceProvider.GetDeduplicationCard(
                            modifier = Modifier.padding(horizontal = spacing.spacing2),
                            listing = listing,
                            index = index,
                            count = listingsCount
                        )
                    }
                )
            }
            // Reached only when not loading and there are no listings, whether or not an error is
            // set.
            state.error != null || state.listings.isEmpty() -> {
                resourceProvider.GetMessageView(
                    modifier = Modifier.fillMaxSize(),
                    onRetryButtonClick = onNextPage
                )
            }
        }
    }
}
