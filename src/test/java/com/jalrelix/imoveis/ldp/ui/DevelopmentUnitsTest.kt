/*
 * The tests open development 2700100 from its deep link and drive the detail page's Compose UI
 * through semantics nodes instead of touches. The first reads the composed texts in order, then
 * taps the visit button and inspects the intent it starts. The second only checks the button's
 * Disabled property. The third saves contact data in the user preferences, then builds the started
 * lead form as a real activity, picks days and a period in its sheets and sends. It reads the lead
 * back from the rule's back-end, where app.backend.leads() lists what was received.
 */
package com.jalrelix.imoveis.ldp.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.awaitWindowShowing
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.deepestClickableShowing
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.unmergedComposeRoot
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.ui.LeadActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The detail page of a development with units (2700100, whose unit is 2700107): the units section
 * lists each unit with its price in reais, and the unit's visit button opens the lead form for the
 * selected (first) unit at that unit's price, where the user picks the visit's days and periods;
 * the lead carries them.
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
        // Polls at most 100 times: each round lets 50 ms of looper clock pass and sleeps 20 ms of
        // real time for background work, stopping as soon as the unit title shows; the asserts
        // below report the last texts seen if it never does.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = composeTexts(ldp.window.decorView)
            if (unitTitle in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), ldp.getString(com.brimeria.ldp.R.string.ldp_developer_units_title) in texts)
        // The price has to be the text composed right after the unit's title; if the title is
        // missing, indexOf gives -1 and the lookup reads texts[0] instead.
        assertEquals(texts.toString(), "R$ 399.000", texts[texts.indexOf(unitTitle) + 1])

        val visit = ldp.getString(com.brimeria.lead.R.string.lead_lib_visit_button_label)
        // Searches the unmerged tree for the deepest clickable node showing the label; a null root
        // or no match leaves button null, which the next assert reports with the texts.
        val button = unmergedComposeRoot(ldp.window.decorView)?.let { deepestClickableShowing(it, visit) }
        assertNotNull(texts.toString(), button)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the click's activity start be recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val form = shadowOf(ldp).nextStartedActivity
        assertEquals(LeadActivity::class.java.name, form?.component?.className)
        // The untyped getParcelableExtra is deprecated at this SDK level, hence the suppression.
        @Suppress("DEPRECATION") val unit = form.getParcelableExtra<LeadListing>("leadListing")
        assertEquals("2700107", unit?.id)
        // A delta of 0.0 means the unit's price must be exactly 399000.0.
        assertEquals(399000.0, unit!!.price, 0.0)
    }

    @Test
    fun theUnitsVisitButtonIsEnabled() {
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java,
            openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-apartamento-id-2700100/")).setup().get()
        val visit = ldp.getString(com.brimeria.lead.R.string.lead_lib_visit_button_label)
        val button = awaitValue { unmergedComposeRoot(ldp.window.decorView)?.let { deepestClickableShowing(it, visit) } }
        // getOrNull gives null when the node carries no Disabled property at all.
        assertNull(button.config.getOrNull(SemanticsProperties.Disabled))
    }

    @Test
    fun theUnitsVisitRequestSendsTheChosenDaysAndPeriods() {
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java,
            openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-apartamento-id-2700100/")).setup().get()
        GlobalContext.get().get<UserPreferences>().saveUserData("ana@example.com", "Ana Souza", "11", "991234567")
        val visit = ldp.getString(com.brimeria.lead.R.string.lead_lib_visit_button_label)
        // awaitValue retries until the button exists, then its click action is invoked directly.
        awaitValue { unmergedComposeRoot(ldp.window.decorView)?.let { deepestClickableShowing(it, visit) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The started intent is awaited, then turned into a real LeadActivity so the form itself
        // can be driven.
        val formScreen = Robolectric.buildActivity(LeadActivity::class.java, awaitValue { shadowOf(ldp).nextStartedActivity }).setup()
        val form = formScreen.get()
        repeat(5) { idleMainLooperAndWorkerThreads() }

        // Option labels come from the lead library's own resources; days[0] and days[4] are the
        // first and fifth day options.
        val days = form.resources.getStringArray(com.brimeria.lead.R.array.lead_lib_select_card_days_options)
        val periods = form.resources.getStringArray(com.brimeria.lead.R.array.lead_lib_select_card_periods_options)
        val confirm = form.getString(com.brimeria.lead.R.string.lead_lib_confirm_select_visit_options)
        clickLastComposeNodeShowingText(form.window.decorView, form.getString(com.brimeria.lead.R.string.lead_lib_select_card_days_title))
        // Each sheet is found as the window showing its first option, and its picks are clicked in
        // list order with confirm last.
        awaitWindowShowing(days[0]).let { sheet -> listOf(days[0], days[4], confirm).forEach { clickLastComposeNodeShowingText(sheet, it) } }
        clickLastComposeNodeShowingText(form.window.decorView, form.getString(com.brimeria.lead.R.string.lead_lib_update_card_periods_title))
        awaitWindowShowing(periods[0]).let { sheet -> listOf(periods[0], confirm).forEach { clickLastComposeNodeShowingText(sheet, it) } }

        // the form's spinner would keep idling busy: frames only follow the clock
        ShadowChoreographer.setPaused(true)
        // The send is awaited through the back-end, not through the form's state.
        clickText(form.window.decorView, form.getString(com.brimeria.lead.R.string.lead_lib_send))
        val lead = awaitValue { app.backend.leads().firstOrNull() }
        // the form's spinner would keep the next test's looper busy
        formScreen.destroy()
        assertEquals("2700107", lead["listingId"].asString)
        // The message must be the app's visit-options template filled with the picks in click
        // order joined by ", ": the two days, then the period.
        assertEquals(form.getString(br.com.jalrelix.imoveis.R.string.lead_visit_options_message, "${days[0]}, ${days[4]}, ${periods[0]}"), lead["message"].asString)
    }
}
