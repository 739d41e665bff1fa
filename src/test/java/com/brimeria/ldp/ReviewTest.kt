/*
 * Builds a ReviewViewModel directly from a send use case with two Koin-provided dependencies, a
 * tracker whose events land in a local list, and a remote config that throws on any read.
 * awaitStatus runs an action, then drains the main looper and sleeps until the status leaves
 * Loading or ten seconds pass. The test loads the status of an unreviewed lead, rates the
 * advertiser and the listing, and sends. It then waits for both tracking events and checks that a
 * fresh view model for the same ids sees the lead as reviewed.
 */
package com.brimeria.ldp

import android.app.Application
import android.os.Looper
import androidx.work.MadMetricsEvent
import app.analytics.events3.EvaluationSubmittedEvent
import app.analytics2.Analytics2
import app.review.state.ReviewIdleStatus
import app.review.state.ReviewStatus
import app.tracking.TrackingEvent
import br.com.jalrelix.imoveis.CoreSdkRule
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.brimeria.ldp.ui.provider.CoroutineDispatcherProvider2
import com.jalderex.analytics.Provider
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.SendReviewUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.RemoteConfigValues

/**
 * Rating the advertiser after a lead: a lead nobody reviewed opens the form, the sent review
 * reaches the (local) feedback back-end and is tracked once per subject, and the same lead then
 * shows as already reviewed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ReviewTest {
    @get:Rule val coreSdk = CoreSdkRule()
    /**
     * Filled from the tracking thread and polled by size from the test thread. The assertions
     * depend on arrival order: advertiser first, then listing.
     */
    private val sent = mutableListOf<MadMetricsEvent>()
    private val analytics = object : Analytics2 {
        override fun track(event: MadMetricsEvent, providers: List<Provider>?) { sent += event }
        override fun trackEvent(event: TrackingEvent) {}
    }
    // the use case holds the remote config but sending a review never reads it
    private val remoteConfig = object : RemoteConfigProvider {
        // Any unexpected read fails the call outright instead of quietly returning defaults.
        override fun buildResult(): RemoteConfigValues = throw UnsupportedOperationException()
        override suspend fun fetchData(): RemoteConfigValues = throw UnsupportedOperationException()
    }

    /**
     * Returns the last status seen. If it is still Loading after ten seconds, the caller's
     * assertion fails showing Loading.
     */
    private fun ReviewViewModel.awaitStatus(action: ReviewViewModel.() -> Unit): ReviewStatus {
        action()
        val end = System.currentTimeMillis() + 10_000
        while (readOnlyState.value.status == ReviewStatus.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background coroutines time to progress between looper drains.
            Thread.sleep(20)
        }
        return readOnlyState.value.status
    }

    /**
     * Each call builds a fresh instance sharing only the global Koin state, so the final check
     * shows the review persisted beyond the first view model.
     */
    private fun newViewModel() = ReviewViewModel(
        SendReviewUseCase(GlobalContext.get().get(), GlobalContext.get().get(), remoteConfig),
        LdpAnalyticsTracker(analytics),
        CoroutineDispatcherProvider2(),
    ).apply {
        // Every view model gets the same three ids, so the second one asks about the lead the
        // first one rated.
        leadId = "lead-77"
        reviewId = "acc-1001"
        source = "2700100"
    }

    @Test
    fun aReviewIsSentOnceAndTheLeadThenShowsAsReviewed() {
        val viewModel = newViewModel()
        assertEquals(ReviewIdleStatus, viewModel.awaitStatus { loadReviewStatus() })
        // The advertiser gets 5 stars and the listing 4; these values come back in the tracked
        // events.
        viewModel.readOnlyState.value.advertiserBlockState.onRateSelected(5)
        viewModel.readOnlyState.value.advertiserBlockState.onAvailabilityUpdated(true)
        viewModel.readOnlyState.value.listingBlockState.onRateSelected(4)
        assertEquals(ReviewStatus.Success, viewModel.awaitStatus { sendReview() })
        // tracking runs on the IO thread right after the status turns to Success
        val end = System.currentTimeMillis() + 10_000
        while (sent.size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(5, 4), sent.map { (it as EvaluationSubmittedEvent).starValue })
        // A new view model loading the same lead must now report Reviewed rather than
        // ReviewIdleStatus.
        assertEquals(ReviewStatus.Reviewed, newViewModel().awaitStatus { loadReviewStatus() })
    }
}
