package com.brimeria.ldp

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.v_2
import app.analytics.events3.EvaluationSubmittedEvent
import app.analytics2.Analytics2
import app.review.state.ReviewIdleStatus
import app.review.state.ReviewStatus
import app.tracking.TrackingEvent
import br.com.jalrelix.imoveis.refactor.di.AccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.AldoUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.CasioUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.DeleteAccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesFileNameDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FirebasePublicStorageDefinition
import br.com.jalrelix.imoveis.refactor.di.GandalfUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlossaryUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlueUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.UserInterestUrlDefinition
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import remoteconfig.RemoteConfigValues
import com.brimeria.ldp.ui.provider.CoroutineDispatcherProvider2
import com.jalderex.analytics.Provider
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.SendReviewUseCase
import io.paperdb.Paper
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rating the advertiser after a lead: a lead nobody reviewed opens the form, the sent review
 * reaches the (local) feedback back-end and is tracked once per subject, and the same lead then
 * shows as already reviewed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ReviewTest {
    private val backend = LocalBackend()
    private val sent = mutableListOf<v_2>()
    private val analytics = object : Analytics2 {
        override fun track(event: v_2, providers: List<Provider>?) { sent += event }
        override fun trackEvent(event: TrackingEvent) {}
    }
    // the use case holds the remote config but sending a review never reads it
    private val remoteConfig = object : RemoteConfigProvider {
        override fun buildResult(): RemoteConfigValues = throw UnsupportedOperationException()
        override suspend fun fetchData(): RemoteConfigValues = throw UnsupportedOperationException()
    }

    @Before
    fun setUp() {
        System.setProperty("app.backend.url", backend.start())
        val context = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Paper.init(context)
        startKoin {
            androidContext(context)
            modules(module {
                single(named("user_interest_url"), definition = UserInterestUrlDefinition.INSTANCE)
                single(named("glue_url"), definition = GlueUrlDefinition.INSTANCE)
                single(named("casio_url"), definition = CasioUrlDefinition.INSTANCE)
                single(named("gandalf_url"), definition = GandalfUrlDefinition.INSTANCE)
                single(named("delete_account_url"), definition = DeleteAccountUrlDefinition.INSTANCE)
                single(named("account_url"), definition = AccountUrlDefinition.INSTANCE)
                single(named("aldo_url"), definition = AldoUrlDefinition.INSTANCE)
                single(named("glossary_url"), definition = GlossaryUrlDefinition.INSTANCE)
                single(named("filter_rules_url"), definition = FilterRulesUrlDefinition.INSTANCE)
                single(named("filter_rules_file_name"), definition = FilterRulesFileNameDefinition.INSTANCE)
                single(named("firebase_public_storage"), definition = FirebasePublicStorageDefinition.INSTANCE)
            })
        }
        Alfred.init(Client("test", Portal.ZAP, "1.0"))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun ReviewViewModel.awaitStatus(action: ReviewViewModel.() -> Unit): ReviewStatus {
        action()
        val end = System.currentTimeMillis() + 10_000
        while (readOnlyState.value.status == ReviewStatus.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return readOnlyState.value.status
    }

    private fun newViewModel() = ReviewViewModel(
        SendReviewUseCase(GlobalContext.get().get(), GlobalContext.get().get(), remoteConfig),
        LdpAnalyticsTracker(analytics),
        CoroutineDispatcherProvider2(),
    ).apply {
        leadId = "lead-77"
        reviewId = "acc-1001"
        source = "2700100"
    }

    @Test
    fun aReviewIsSentOnceAndTheLeadThenShowsAsReviewed() {
        val viewModel = newViewModel()
        assertEquals(ReviewIdleStatus, viewModel.awaitStatus { loadReviewStatus() })
        viewModel.readOnlyState.value.advertiserBlockState.onRateSelected(5)
        viewModel.readOnlyState.value.advertiserBlockState.onAvailabilityUpdated(true)
        viewModel.readOnlyState.value.listingBlockState.onRateSelected(4)
        assertEquals(ReviewStatus.Success, viewModel.awaitStatus { sendReview() })
        // tracking runs on the IO thread right after the status turns to Success
        val end = System.currentTimeMillis() + 10_000
        while (sent.size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(5, 4), sent.map { (it as EvaluationSubmittedEvent).starValue })
        assertEquals(ReviewStatus.Reviewed, newViewModel().awaitStatus { loadReviewStatus() })
    }
}
