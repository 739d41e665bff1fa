package com.brimeria.lead.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.ZapApplication
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.semanticsNodesUnder
import br.com.jalrelix.imoveis.unmergedComposeRoot
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadState
import com.brimeria.lead.model.LeadType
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
import user.prefs.UserPreferences

/**
 * The lead (contact) form as the app opens it: the intent that createLeadIntent builds starts
 * LeadActivity under ZapApplication's Koin graph, and a returning user finds the form filled with
 * the name, e-mail and phone saved on the device by the last lead. A Send that finds a bad e-mail
 * shows its error and sends nothing, not even once the e-mail is mended (its error then goes): the next
 * tap sends the lead. A lead that can't reach the back-end shows its error on the form,
 * and a lead sent at once for a user with no saved phone moves on past its success.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeadFormTest {

    @get:Rule val started = StartedAppRule()

    @Test
    fun theFormOpensFilledWithTheSavedUserData() {
        val activity = openForm().get()

        assertFalse(activity.isFinishing)
        val texts = composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Ana Souza" in texts)
        assertTrue(texts.toString(), "ana@example.com" in texts)
        assertTrue(texts.toString(), texts.any { it.filter(Char::isDigit) == "11991234567" })
    }

    @Test
    fun aSendThatFindsABadEmailSendsNothingUntilTheNextTap() {
        val form = openForm()
        val view = form.get().window.decorView
        val send = form.get().getString(com.brimeria.lead.R.string.lead_lib_send)
        setEmail(view, "ana@")
        clickLastComposeNodeShowingText(view, send)
        assertTrue(composeTexts(view).toString(), form.get().getString(com.brimeria.lead.R.string.lead_lib_lead_email_error) in composeTexts(view))

        // the e-mail mended, its error goes and the form waits for a tap
        setEmail(view, "ana@example.com")
        repeat(10) { idleMainLooperAndWorkerThreads() }
        assertFalse(composeTexts(view).toString(), form.get().getString(com.brimeria.lead.R.string.lead_lib_lead_email_error) in composeTexts(view))
        assertEquals(LeadState.Idle, form.get().getViewModel<LeadViewModel>().state.value)
        clickLastComposeNodeShowingText(view, send)
        assertEquals(listOf("ana@example.com"), awaitValue { started.backend.leads().takeIf { it.isNotEmpty() } }.map { it["email"].asString })
        // the spinner that follows the form would keep the looper busy
        form.destroy()
    }

    @Test
    fun aLeadThatCantReachTheBackEndShowsItsErrorOnTheForm() {
        val form = openForm()
        val view = form.get().window.decorView
        started.backend.stop()
        clickLastComposeNodeShowingText(view, form.get().getString(com.brimeria.lead.R.string.lead_lib_send))
        val error = form.get().getString(br.com.jalrelix.imoveis.R.string.lead_error_try_again)
        awaitValue({ composeTexts(view) }) { composeTexts(view).takeIf { error in it } }
        assertFalse(form.get().isFinishing)
        form.destroy()
    }

    @Test
    fun aLeadSentAtOnceForAUserWithNoSavedPhoneMovesOnPastItsSuccess() {
        val form = openForm(phone = "", bypassForm = true)
        val state = form.get().getViewModel<LeadViewModel>().state
        awaitValue({ state.value }) { state.value.takeIf { it == LeadState.LoadingSimilar || it == LeadState.Finish } }
        form.destroy()
    }

    /** The form as the detail page opens it for a returning user, whose name, e-mail and (unless empty) phone are saved on the device. */
    private fun openForm(phone: String = "11991234567", bypassForm: Boolean = false): ActivityController<LeadActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ZapApplication)
        GlobalContext.get().get<UserPreferences>().saveUserData("ana@example.com", "Ana Souza", phone.take(2), phone.drop(2))

        val listing = LeadListing(
            id = "2700100", accountId = "acc-1001", businessType = LeadBusinessType.SALE,
            listingType = "USED", unitType = "APARTMENT", unitSubType = "", advertiserId = "adv-1",
            price = 450000.0, shareableUrl = "", externalId = "", address = null,
        )
        val intent = createLeadIntent(
            app, LeadType.EMAIL, LeadScreenSource.LISTING_DETAIL_PAGE, null, listing, null, false,
            LeadSourceType.FAVORITE, "", deduplicationEnabled = false, bypassForm = bypassForm,
        )
        val form = Robolectric.buildActivity(LeadActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    private fun setEmail(view: View, email: String) {
        semanticsNodesUnder(unmergedComposeRoot(view)!!)
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains("@") == true }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { nodeTexts(it) }
}
