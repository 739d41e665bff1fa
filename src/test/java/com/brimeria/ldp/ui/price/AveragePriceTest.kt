package com.brimeria.ldp.ui.price

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.v_2
import app.analytics2.Analytics2
import app.tracking.TrackingEvent
import averageprice.ListingAveragePriceEvent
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
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.jalderex.analytics.Provider
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.interactor.price.AveragePriceInteractor
import com.jalderex.madmetrics.model.consumers.ListingAveragePriceState
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.FetchAveragePriceDependencies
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
 * The listing detail page's average price: the view model asks the pricing back-end (the local
 * one) for a listing's range and publishes it, tracking how it rendered; a listing with no like
 * listings has no estimate, and an unknown listing ends in the generic error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AveragePriceTest {
    private val backend = LocalBackend()
    private val sent = mutableListOf<v_2>()
    private val analytics = object : Analytics2 {
        override fun track(event: v_2, providers: List<Provider>?) { sent += event }
        override fun trackEvent(event: TrackingEvent) {}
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
