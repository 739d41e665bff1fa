package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.brimeria.ldp.R
import com.brimeria.ldp.ReviewViewModel
import com.brimeria.ldp.entity.listing.LDPListing
import app.review.state.ReviewStatus
import org.koin.androidx.compose.koinViewModel
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

/**
 * The review screen with its view model (from Koin): on entry it fills the state from the listing
 * and loads the lead's review status (or goes straight to Success with skipToSuccess), then draws
 * the stateless ReviewScreen from the state. Retry reloads the status after a load error and sends
 * again after a send error; once the review is sent with an app rate of 8 or more, the app review
 * flow is asked for.
 */
@Composable
fun ReviewScreenStateful(
    viewModel: ComposableResourceProvider,
    tracker: ResourceProvider,
    leadId: String,
    listing: LDPListing,
    isSale: Boolean,
    listingArea: String,
    skipToSuccess: Boolean,
    onBack: () -> Unit,
    onNavigateToAppReview: () -> Unit,
) {
    val reviewViewModel: ReviewViewModel = koinViewModel()
    val state = reviewViewModel.readOnlyState.collectAsState()

    LaunchedEffect(Unit) {
        reviewScreenLoad(skipToSuccess, reviewViewModel, leadId, listing, isSale, listingArea)
    }

    LaunchedEffect(state.value.status) {
        reviewScreenRequestCheck(state, onNavigateToAppReview)
    }

    val status = state.value.status
    ReviewScreen(
        composableResourceProvider = viewModel,
        resourceProvider = tracker,
        state = state.value,
        listingId = listing.id,
        skippedToSuccess = skipToSuccess,
        onSendReviewClicked = reviewScreenSendAction(reviewViewModel),
        onRetryClicked = if (status is ReviewStatus.Error &&
            status.errorMsg == R.string.ldp_review_load_error_subtitle
        ) {
            reviewScreenLoadStatusAction(reviewViewModel)
        } else {
            reviewScreenSendActionAgain(reviewViewModel)
        },
        onCloseClicked = reviewScreenCloseAction(reviewViewModel, onBack, state),
    )
}
