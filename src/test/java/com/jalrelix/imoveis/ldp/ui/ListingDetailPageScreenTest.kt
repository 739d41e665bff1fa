package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.gallery.model.toListingInfo
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.awaitWindowShowing
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import br.com.jalrelix.imoveis.semanticsNodesUnder
import br.com.jalrelix.imoveis.unmergedComposeRoot
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadState
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.lead.ui.LeadViewModel
import com.brimeria.seldavex_lib.ui.SeldaVexActivity
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import user.prefs.UserPreferences

/**
 * The listing detail page as the app opens it from a listing's deep link (also the short
 * ".../ID-<id>" form): the content set in onCreate (the page inside the design system theme)
 * shows the listing the back-end returns, with
 * its title, prices in reais, address, the contact bar and the similar listings the back-end
 * recommends. A premium advertiser's "more listings" opens the agency page. A lead sent from the
 * page's form opens the post-lead screen, which pages through the back-end's recommendations like
 * the listing, with their prices in reais. The contact bar's form (its e-mail option) sends one lead per tap, at the listing's
 * price, and closes with the result the page reads; an emptied phone shows the phone's own error,
 * and the snackbar of a failed send hides again. A WhatsApp lead opens the chat with the listing's
 * link in its message; the recommended cards' photos that fail to load open no page.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListingDetailPageScreenTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theDetailPageShowsTheLoadedListing() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        assertEquals(ListingDetailPageActivity::class.java.name, ldpIntent.component?.className)

        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        var texts = emptyList<String>()
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = composeTexts(ldp.window.decorView)
            if ("Casa com 57 m2 em Jardim Boreal" in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), "Casa com 57 m2 em Jardim Boreal" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Avenida Marfim") })
        assertTrue(texts.toString(), ldp.getString(com.jalrelix.imoveis.ldp.R.string.bottom_sheet_lead_call_to_action_with) in texts)
        // the price lines in reais
        assertTrue(texts.toString(), "R$ 399.000" in texts && "IPTU R$ 135" in texts && "399000" !in texts)
        // the similar listings the back-end recommends for this one
        awaitValue({ composeTexts(ldp.window.decorView) }) {
            composeTexts(ldp.window.decorView).takeIf { ldp.getString(com.jalrelix.imoveis.ldp.R.string.ldp_chosen_for_you_title) in it }
        }
    }

    @Test
    fun aLinkWithTheUpperCaseIdMarkerOpensItsListing() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/oferta/ficha/ID-2700107")
        assertEquals("2700107", ldp.viewModel.listing?.id)
    }

    @Test
    fun aPremiumAdvertisersLinkOpensTheAgencyPage() {
        // the data set's third account is premium (DIAMOND), legacy id 40873
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/aluguel-casa-id-2700135/")
        val more = ldp.getString(com.jalrelix.imoveis.ldp.R.string.ldp_advertiser_more_listings)
        awaitValue({ composeTexts(ldp.window.decorView) }) { composeTexts(ldp.window.decorView).takeIf { more in it } }

        clickText(ldp.window.decorView, more)
        val agency = shadowOf(ldp).nextStartedActivity
        assertEquals(SeldaVexActivity::class.java.name, agency?.component?.className)
        assertEquals("40873", agency.getStringExtra("legacyVivarealId"))
    }

    @Test
    fun aLeadSentFromThePageOpensItsSimilarListings() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")
        // the contact sheet's message option opens the lead form; it comes back with the lead sent
        ldp.startLeadForm(ldp, LeadType.EMAIL, awaitValue { ldp.listing }.toListingInfo("SALE"), false, false)
        val form = shadowOf(ldp).nextStartedActivityForResult
        assertEquals(LeadActivity::class.java.name, form.intent.component?.className)
        shadowOf(ldp).receiveResult(form.intent, Activity.RESULT_OK, Intent().putExtra("leadType", LeadType.EMAIL as Parcelable))

        val postLead = shadowOf(ldp).nextStartedActivity
        assertEquals(SimilarPropertiesActivity::class.java.name, postLead?.component?.className)
        val similar = Robolectric.buildActivity(SimilarPropertiesActivity::class.java, postLead).setup().get()
        val title = awaitValue({ similar.adapter.items }) {
            similar.findViewById<TextView>(br.com.jalrelix.imoveis.R.id.tv_similar_title)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        // the back-end's nearest match: same city, business and type, priced in reais
        assertEquals("Casa com 77 m2 em Jardim Boreal", title)
        assertEquals("R$ 654.000", similar.findViewById<TextView>(br.com.jalrelix.imoveis.R.id.tv_similar_price)!!.text.toString())
    }

    @Test
    fun theContactBarsFormSendsOneLeadAtTheListingsPriceAndOpensTheSimilarListings() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/aluguel-casa-id-2700114/")
        // a search for sales was saved: it does not price this rental
        GlobalContext.get().get<SaveFilterParamsInteractor>().execute(FilterParams.Builder("SALE").build())
        val (start, formScreen) = openLeadFormFromContactBar(ldp)
        val form = formScreen.get()
        @Suppress("DEPRECATION") val listing = start.intent.getParcelableExtra<LeadListing>("leadListing")
        assertEquals(3100.0, listing!!.price, 0.0)

        // the spinner that follows the form would keep idling busy: from then on, frames only follow the clock
        val state = form.getViewModel<LeadViewModel>().state
        CoroutineScope(Dispatchers.Main).launch { state.first { it != LeadState.Idle }; ShadowChoreographer.setPaused(true) }
        clickText(form.window.decorView, form.getString(com.brimeria.lead.R.string.lead_lib_send))
        awaitValue { form.isFinishing.takeIf { it } }
        // the form's spinner would keep the next test's looper busy
        formScreen.destroy()
        assertEquals(listOf("Ana Souza"), app.backend.leads().map { it["name"].asString })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        shadowOf(ldp).receiveResult(start.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertEquals(SimilarPropertiesActivity::class.java.name, shadowOf(ldp).nextStartedActivity?.component?.className)
    }

    @Test
    fun theLeadFormShowsThePhonesOwnErrorAndItsErrorSnackbarHides() {
        val form = openLeadFormFromContactBar(openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")).second.get()
        // the phone emptied, Send shows the phone's error
        semanticsNodesUnder(unmergedComposeRoot(form.window.decorView)!!)
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.filter(Char::isDigit) == "11991234567" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        clickLastComposeNodeShowingText(form.window.decorView, form.getString(com.brimeria.lead.R.string.lead_lib_send))
        val texts = composeTexts(form.window.decorView)
        assertTrue(texts.toString(), form.getString(com.brimeria.lead.R.string.lead_lib_lead_phone_number_error) in texts)
        assertFalse(texts.toString(), form.getString(com.brimeria.lead.R.string.lead_lib_lead_name_error) in texts)

        // a send that the back-end gave no lead id: its snackbar shows, then hides and the form is ready again
        val viewModel = form.getViewModel<LeadViewModel>()
        viewModel.mutableState.value = LeadState.OnLeadError(Exception("Lead ID not found"))
        val error = form.getString(br.com.jalrelix.imoveis.R.string.lead_error_try_again)
        awaitValue { composeTexts(form.window.decorView).takeIf { error in it } }
        awaitValue({ viewModel.state.value }) { (viewModel.state.value == LeadState.Idle).takeIf { it } }
    }

    @Test
    fun aWhatsAppLeadOpensTheChatWithTheListingsLinkOnce() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")
        clickText(ldp.window.decorView, ldp.getString(com.brimeria.lead.R.string.lead_lib_lead_whatsapp_label))
        val form = shadowOf(ldp).nextStartedActivityForResult
        shadowOf(ldp).receiveResult(form.intent, Activity.RESULT_OK, Intent().putExtra("leadType", LeadType.WHATSAPP as Parcelable))

        val message = shadowOf(ldp).nextStartedActivity.data!!.getQueryParameter("text")!!
        assertTrue(message, Regex("imóvel https://www\\.homes\\.example/[^ ]*2700107[^ ]* \\(código").containsMatchIn(message))
    }

    @Test
    fun failedImagesOfTheRecommendedCardsOpenNoOtherPage() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")
        val carousel = ldp.getString(br.com.jalrelix.imoveis.R.string.similar_carousel_description)
        val notLoaded = ldp.getString(br.com.jalrelix.imoveis.R.string.android_views_gallery_image_description_not_loaded)
        // the recommended cards' photos can't load here: they show the placeholder
        awaitValue({ composeTexts(ldp.window.decorView) }) {
            layOutComposeContent(ldp.window.decorView)
            lastComposeNodeMatching(ldp.window.decorView) { carousel in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?.let { semanticsNodesUnder(it) }?.firstOrNull { notLoaded in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        val started = generateSequence { shadowOf(ldp).nextStartedActivity }.toList()
        assertFalse(started.toString(), started.any { ldp.packageManager.resolveActivity(it, 0)?.activityInfo?.packageName == ldp.packageName })
    }

    /** The lead form that the contact bar's e-mail option starts on [ldp] for a returning user; its start request and the form. */
    private fun openLeadFormFromContactBar(ldp: ListingDetailPageActivity): Pair<ShadowActivity.IntentForResult, ActivityController<LeadActivity>> {
        GlobalContext.get().get<UserPreferences>().saveUserData("ana@example.com", "Ana Souza", "11", "991234567")
        clickText(ldp.window.decorView, ldp.getString(com.jalrelix.imoveis.ldp.R.string.bottom_sheet_lead_call_to_action_with))
        val email = ldp.getString(com.brimeria.lead.R.string.lead_lib_lead_email_label)
        clickLastComposeNodeShowingText(awaitWindowShowing(email), email)
        val start = shadowOf(ldp).nextStartedActivityForResult
        val form = Robolectric.buildActivity(LeadActivity::class.java, start.intent).setup()
        repeat(5) { idleMainLooperAndWorkerThreads() }
        return start to form
    }
}
