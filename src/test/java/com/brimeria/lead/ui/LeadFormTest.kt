package com.brimeria.lead.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.ZapApplication
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.model.LeadType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import user.prefs.UserPreferences

/**
 * The lead (contact) form as the app opens it: the intent that createLeadIntent builds starts
 * LeadActivity under ZapApplication's Koin graph, and a returning user finds the form filled with
 * the name, e-mail and phone saved on the device by the last lead.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeadFormTest {

    @get:Rule val started = StartedAppRule()

    @Test
    fun theFormOpensFilledWithTheSavedUserData() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ZapApplication)
        GlobalContext.get().get<UserPreferences>().saveUserData("ana@example.com", "Ana Souza", "11", "987654321")

        val listing = LeadListing(
            id = "2700100", accountId = "acc-1001", businessType = LeadBusinessType.SALE,
            listingType = "USED", unitType = "APARTMENT", unitSubType = "", advertiserId = "adv-1",
            price = 450000.0, shareableUrl = "", externalId = "", address = null,
        )
        val intent = createLeadIntent(
            app, LeadType.EMAIL, LeadScreenSource.LISTING_DETAIL_PAGE, null, listing, null, false,
            LeadSourceType.FAVORITE, "", deduplicationEnabled = false, bypassForm = false,
        )
        val activity = Robolectric.buildActivity(LeadActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        val texts = composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Ana Souza" in texts)
        assertTrue(texts.toString(), "ana@example.com" in texts)
        assertTrue(texts.toString(), texts.any { it.filter(Char::isDigit) == "11987654321" })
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
