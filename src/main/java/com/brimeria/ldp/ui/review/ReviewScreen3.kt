/*
 * Builds the review screen as an expression body over ScreenLayout, with a top app bar, the bottom
 * action bar and a body picked by state.status. The body Box is padded by the layout's content
 * padding. A scroll state remembered above the status switch goes to ReviewContent, and the send,
 * retry and close callbacks are only passed on.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import com.brimeria.ldp.ui.common.LDPTopAppBar
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider
import app.review.state.ReviewStatus

/**
 * Internal, so callers elsewhere in the module can show the screen. The Box pads by contentPadding
 * and consumes those insets, so nested inset-aware modifiers do not apply them again.
 */
@Composable
internal fun ReviewScreen(
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    state: ReviewScreenState,
    listingId: String,
    skippedToSuccess: Boolean,
    onSendReviewClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onCloseClicked: () -> Unit
) = ScreenLayout(
    modifier = Modifier.fillMaxSize(),
    topBar = {
        LDPTopAppBar(
            modifier = Modifier.fillMaxWidth(),
            text = if (state.status != ReviewStatus.Reviewed &&
                state.status != ReviewStatus.Success
            ) {
                // The title text shows for every status except Reviewed and Success, which get an
                // empty string.
                stringResource(Res.string.ldp_review_title)
            } else {
                ""
            },
            onCloseClicked = onCloseClicked
        )
    },
    bottomBar = {
        BottomBar(
            composableResourceProvider = composableResourceProvider,
            state = state,
            onSendReviewClicked = onSendReviewClicked
        )
    }
) { contentPadding ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .consumeWindowInsets(contentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered above the when, so the scroll position survives status changes while
        // ReviewScreen stays composed. Re-entering ListingReviewBlockState re-runs ReviewContent's
        // scroll effects from that position.
        val scrollState = rememberScrollState()

        // One body per status. The is-check smart-casts state.status to Error so errorMsg can be
        // read, and any other status reaches else and shows nothing.
        when (state.status) {
            ReviewStatus.Loading -> LoadingContent()

            // skippedToSuccess and listingId are passed only here.
            ReviewStatus.Success -> SuccessContent(
                composableResourceProvider = composableResourceProvider,
                resourceProvider = resourceProvider,
                skippedToSuccess = skippedToSuccess,
                listingId = listingId
            )

            is ReviewStatus.Error -> ErrorContent(
                composableResourceProvider = composableResourceProvider,
                resourceProvider = resourceProvider,
                errorMessageRes = state.status.errorMsg,
                retryAction = onRetryClicked
            )

            // The only body given the shared scrollState.
            ReviewStatus.ListingReviewBlockState -> ReviewContent(
                composableResourceProvider = composableResourceProvider,
                resourceProvider = resourceProvider,
                state = state,
                scrollState = scrollState
            )

            // Gets the same onCloseClicked that the app bar's close action uses.
            ReviewStatus.Reviewed -> ReviewedContent(
                composableResourceProvider = composableResourceProvider,
                resourceProvider = resourceProvider,
                onCloseClicked = onCloseClicked
            )

            else -> Unit
        }
    }
}
