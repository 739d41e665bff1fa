package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.widget.TextView
import app.gallery.model.toListingInfo
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.seldavex_lib.ui.SeldaVexActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The listing detail page as the app opens it from a listing's deep link: the content set in
 * onCreate (the page inside the design system theme) shows the listing the back-end returns, with
 * its title, prices in reais, address, the contact bar and the similar listings the back-end
 * recommends. A premium advertiser's "more listings" opens the agency page. A lead sent from the
 * page's form opens the post-lead screen, which pages through the back-end's recommendations like
 * the listing.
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
        // the back-end's nearest match: same city, business and type
        assertEquals("Casa com 77 m2 em Jardim Boreal", title)
    }
}
