/*
 * Opens the lead form activity for a sale listing, with a user stored beforehand, and drives its
 * phone field through Compose semantics instead of a compose rule. editableNodes walks the Android
 * view tree down to each Compose root, allNodes flattens that root's unmerged semantics tree, and
 * phoneNode picks the editable node holding digits and no letters. setPhone writes through the
 * SetText action and drains the main looper, so the field has applied or rejected the edit before
 * phoneDigits reads it back.
 */
package com.brimeria.designsystem.components.input

import android.app.Application
import android.os.Looper
import android.provider.Settings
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
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.lead.ui.createLeadIntent
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import user.prefs.UserPreferences

/**
 * The lead form's phone field is the design system's InputText: an edit within its 11 digits is
 * taken, an edit that would go past them is dropped whole.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeadInputTextTest {

    @Before
    fun device() {
        // Gives the device a fixed ANDROID_ID and drops any FirebaseApp instances left from an
        // earlier test, so app start-up initialises Firebase afresh.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
    }

    @After
    fun stopApp() {
        // The started app registers a global Koin context; stopping it lets the next test start
        // its own, since Koin refuses a second start while one is running.
        stopKoin()
    }

    @Test
    fun thePhoneFieldTakesElevenDigitsAndDropsALongerEdit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Stored through the app's own Koin-provided preferences before the activity exists, so
        // the form opens with this user's data.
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
        // After create, start and resume, idling the main looper lets posted work and the first
        // composition finish before the semantics tree is searched.
        val activity = Robolectric.buildActivity(LeadActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        setPhone(activity.window.decorView, "21912345678")
        assertEquals("21912345678", phoneDigits(activity.window.decorView))
        // Twelve digits exceed the limit, so the field must still read the earlier eleven.
        setPhone(activity.window.decorView, "219123456789")
        assertEquals("21912345678", phoneDigits(activity.window.decorView))
    }

    /**
     * Picks the first editable node, in view and tree order, whose text is non-empty, has at least
     * one digit and no letter. Mask characters such as spaces or dashes still pass, while a name
     * or e-mail field never does. first throws when nothing matches, so the phone field must
     * already hold a value.
     */
    private fun phoneNode(view: View): SemanticsNode =
        editableNodes(view).first { node ->
            node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { text ->
                text.isNotEmpty() && text.none(Char::isLetter) && text.any(Char::isDigit)
            } == true
        }

    /**
     * Keeps only the digits, so any mask characters the field adds do not affect the comparison.
     */
    private fun phoneDigits(view: View): String =
        phoneNode(view).config[SemanticsProperties.EditableText].text.filter(Char::isDigit)

    private fun setPhone(view: View, digits: String) {
        // Calls the node's SetText action with the whole new value; the !! throws if the node
        // exposes no such action.
        phoneNode(view).config[SemanticsActions.SetText].action!!(AnnotatedString(digits))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Recurses through ViewGroups until it reaches a Compose host, then keeps that host's nodes
     * that carry EditableText. Any other leaf view contributes nothing.
     */
    private fun editableNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        is ViewGroup -> (0 until view.childCount).flatMap { editableNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each node comes before its children, which keeps phoneNode's first match
     * deterministic.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
