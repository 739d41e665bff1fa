package com.jalrelix.imoveis.ldp.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.deepestClickableShowing
import br.com.jalrelix.imoveis.unmergedComposeRoot
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.ui.LeadActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The detail page of a development with units (2700100, whose unit is 2700107): the units section
 * lists each unit with its price, and the unit's visit button opens the lead form for the selected
 * (first) unit at that unit's price.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DevelopmentUnitsTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theUnitsShowTheirPriceAndTheVisitButtonAsksForTheSelectedUnit() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-apartamento-id-2700100/")
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        val unitTitle = "Casa com 57 m2 em Jardim Boreal"
        var texts = emptyList<String>()
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = composeTexts(ldp.window.decorView)
            if (unitTitle in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), ldp.getString(com.brimeria.ldp.R.string.ldp_developer_units_title) in texts)
        assertEquals(texts.toString(), "399000", texts[texts.indexOf(unitTitle) + 1])

        val visit = ldp.getString(com.brimeria.lead.R.string.lead_lib_visit_button_label)
        val button = unmergedComposeRoot(ldp.window.decorView)?.let { deepestClickableShowing(it, visit) }
        assertNotNull(texts.toString(), button)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val form = shadowOf(ldp).nextStartedActivity
        assertEquals(LeadActivity::class.java.name, form?.component?.className)
        @Suppress("DEPRECATION") val unit = form.getParcelableExtra<LeadListing>("leadListing")
        assertEquals("2700107", unit?.id)
        assertEquals(399000.0, unit!!.price, 0.0)
    }

}
