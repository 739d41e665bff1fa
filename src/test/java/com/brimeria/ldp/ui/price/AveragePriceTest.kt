package com.brimeria.ldp.ui.price

import android.app.Application
import android.os.Looper
import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.tracking.TrackingEvent
import averageprice.ListingAveragePriceEvent
import br.com.jalrelix.imoveis.CoreSdkRule
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.jalderex.analytics.Provider
import com.jalderex.core.domain.interactor.price.AveragePriceInteractor
import com.jalderex.madmetrics.model.consumers.ListingAveragePriceState
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.FetchAveragePriceDependencies
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The listing detail page's average price: the view model asks the pricing back-end (the local
 * one) for a listing's range and publishes it, tracking how it rendered; a listing with no like
 * listings has no estimate, and an unknown listing ends in the generic error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AveragePriceTest {
    @get:Rule val coreSdk = CoreSdkRule()
    private val sent = mutableListOf<MadMetricsEvent>()
    private val analytics = object : Analytics2 {
        override fun track(event: MadMetricsEvent, providers: List<Provider>?) { sent += event }
        override fun trackEvent(event: TrackingEvent) {}
    }

    private fun load(listingId: String): AveragePriceState {
        val viewModel = AveragePriceViewModel(
            FetchAveragePriceDependencies(GlobalContext.get().get<AveragePriceInteractor>()),
            LdpAnalyticsTracker(analytics)
        )
        viewModel.fetchAveragePrice(listingId, LDPBusinessType.SALE, "340000")
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value === AveragePriceStateEmpty && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.state.value
    }

    @Test
    fun showsTheRangeOrTheReasonThereIsNone() {
        // the two like listings of the data set both cost 8,500 per m2, so a 40 m2 flat gets 340,000 .. 340,000
        assertEquals(RangeSuccessState("2700100", 340000f, 340000f, 340000f), load("2700100"))
        // no other listing is like this one, so the back-end cannot estimate a range
        assertEquals(AveragePriceErrorState(AveragePriceErrorType.NOT_FOUND), load("2700128"))
        assertEquals(AveragePriceErrorState(AveragePriceErrorType.GENERIC_ERROR), load("9999999"))
        assertEquals(
            listOf(ListingAveragePriceState.SUCCESS, ListingAveragePriceState.INSUFFICIENT_DATA, ListingAveragePriceState.INVALID),
            sent.map { (it as ListingAveragePriceEvent).state }
        )
    }
}
