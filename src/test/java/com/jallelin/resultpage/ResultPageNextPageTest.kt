package com.jallelin.resultpage

import android.content.Intent
import android.widget.Button
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import app.resultpage.MainListData
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.awaitWindowShowing
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.lgpd.ui.LGPDConsentDialog
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import com.brimeria.lead.ui.LeadActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.contacted.GetListContactedInteractor
import com.jallelin.resultpage.domain.ResultPageConfig
import com.jallelin.resultpage.ui.compose.ListingItemType
import com.jallelin.resultpage.ui.compose.MainListBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import user.prefs.UserPreferences

/**
 * The result list in the started app asks for the next page when it is scrolled to its end, ends
 * with a loader while that page loads, and appends that page's listings to the first page's; a
 * card's contact sheet sends the phone lead
 * (once consent is given) and dials the advertiser; its WhatsApp lead opens the chat on the advertiser's number.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultPageNextPageTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun scrollingToTheEndOfTheListLoadsTheNextPage() {
        // The data set holds 12 used listings for sale; 15 more make 27, over the app's page of 24,
        // which its 3 developments for sale lead.
        repeat(15) { app.backend.copyListing("2700142", "29000${10 + it}") }
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        fun shownIds() = (main.resultPageViewModel.loadState.value as? OnListingRefreshed)
            ?.resultListings?.listings?.map { (it as Listing).id }
        val firstPage = awaitValue { shownIds()?.takeIf { it.isNotEmpty() } }
        assertEquals(27, firstPage.size)

        fun list() = lastComposeNodeMatching(main.window.decorView) {
            it.config.getOrNull(SemanticsProperties.TestTag) == "listings-lazy-column"
        }
        // Scrolled item by item, as a finger would, to the last of its header and 27 listings.
        for (item in 1..27) {
            awaitValue { layOutComposeContent(main.window.decorView); list() }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(item)
            idleMainLooperAndWorkerThreads()
        }
        val both = awaitValue(whatWasSeen = { shownIds() }) {
            layOutComposeContent(main.window.decorView)
            shownIds()?.takeIf { it.size > 27 }
        }
        assertEquals(firstPage, both.take(27))
        assertEquals(30, both.toSet().size)
    }

    /** The kinds of item, in order, that the result list holds for [viewModel]'s listings and next page. */
    private fun listItemTypes(viewModel: SharedResultPageViewModel): List<Any?> {
        val listings = (viewModel.loadState.value as OnListingRefreshed).resultListings
        val data = MainListData(null, listings, viewModel.paginationState.value, 0, null, emptyList<Any>(), emptyList<Any>(), false, emptyList<Any>())
        val types = mutableListOf<Any?>()
        MainListBuilder(data, null, {}, ResultPageConfig(), null, null, listings.listings.lastIndex, {})(object : LazyListScope {
            override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { types += contentType }
            override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
                repeat(count) { types += contentType(it) }
            }
            override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { types += contentType }
        })
        return types
    }

    @Test
    fun theListEndsWithALoaderWhileTheNextPageLoads() {
        // 27 used listings for sale, over the app's page of 24, as above
        repeat(15) { app.backend.copyListing("2700142", "29000${10 + it}") }
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        val viewModel = main.resultPageViewModel
        fun shown() = (viewModel.loadState.value as? OnListingRefreshed)?.resultListings?.listings?.size ?: 0
        awaitValue { shown().takeIf { it > 0 } }
        assertFalse(ListingItemType.LOADER in listItemTypes(viewModel))

        // as the list asks for it when scrolled near its end
        val urlPath = (viewModel.loadState.value as OnListingRefreshed).urlPath
        viewModel.viewModelScope.launch { viewModel.loadNextPage(urlPath) }
        assertEquals(ListingItemType.LOADER, listItemTypes(viewModel).last())

        // the last page in, the loader is gone
        awaitValue(whatWasSeen = { shown() }) { shown().takeIf { it > 27 } }
        assertFalse(ListingItemType.LOADER in listItemTypes(viewModel))
    }

    /** The started main screen (its [beforeStart] as [startMainScreenPastOnboarding]'s) once its cards show their lead buttons. */
    private fun startMainWithCardLeadButtons(beforeStart: () -> Unit = {}): MainActivity {
        val main = startMainScreenPastOnboarding(BusinessType.SALE, beforeStart).get()
        awaitValue { main.resultPageViewModel.loadState.value as? OnListingRefreshed }
        // the cards' lead button and the lead consent, as set in the console (over the defaults the main
        // screen sets), then the list loads again as after a filter change
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        repeat(10) {
            awaitValue {
                remoteConfig.getBoolean("rp_card_lead_button_visible").takeIf { it } ?: null.also {
                    remoteConfig.setDefaultsAsync(mapOf("rp_card_lead_button_visible" to true, "lead_user_consent_active" to true))
                }
            }
            idleMainLooperAndWorkerThreads()
        }
        main.resultPageViewModel.initialLoad(null)
        awaitValue({ composeTexts(main.window.decorView) }) {
            layOutComposeContent(main.window.decorView)
            composeTexts(main.window.decorView).takeIf { "Contatar" in it }
        }
        return main
    }

    @Test
    fun aCardsPhoneLeadIsSentAndDialsTheAdvertiser() {
        val main = startMainWithCardLeadButtons()
        // the first card with the button: the data set's first development for sale, of the first agency
        clickText(main.window.decorView, "Contatar")
        // the contact sheet is a window of its own
        val sheet = awaitWindowShowing("Ligar")
        clickLastComposeNodeShowingText(sheet, "Ligar")
        val consent = awaitValue { main.supportFragmentManager.findFragmentByTag("LGPDConsentDialog") as? LGPDConsentDialog }
        consent.requireView().findViewById<Button>(R.id.btn_agree)!!.performClick()

        val dial = awaitValue { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:+551130000000", dial.dataString)
        // the back-end recorded the lead: the device's contacted list holds the listing
        val contacted = awaitValue {
            runBlocking { GlobalContext.get().get<GetListContactedInteractor>().execute().first() }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("2700100"), contacted.map { it.listing.id })
    }

    @Test
    fun aCardsWhatsAppLeadOpensTheChatOnTheAdvertisersNumber() {
        // a returning user: the lead goes out with the data the last lead saved on the device
        val main = startMainWithCardLeadButtons {
            GlobalContext.get().get<UserPreferences>().saveUserData("ana@example.com", "Ana Souza", "11", "991234567")
        }
        // the first card: the data set's first development for sale, of the first agency
        clickText(main.window.decorView, "WhatsApp")
        val start = shadowOf(main).nextStartedActivityForResult
        // the form's spinner would keep idling busy: frames only follow the clock
        ShadowChoreographer.setPaused(true)
        val formScreen = Robolectric.buildActivity(LeadActivity::class.java, start.intent).setup()
        val form = awaitValue { formScreen.get().takeIf { it.isFinishing } }
        formScreen.destroy()
        assertEquals(listOf("2700100"), app.backend.leads().map { it["listingId"].asString })
        shadowOf(main).receiveResult(start.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)

        val chat = awaitValue { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("api.whatsapp.com", chat.data?.host)
        assertEquals("551130000000", chat.data?.getQueryParameter("phone"))
    }
}
