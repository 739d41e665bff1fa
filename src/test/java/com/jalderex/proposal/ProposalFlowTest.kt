/*
 * Both tests sign a user in through Koin-held repositories, load listing 2700114, and compose the
 * proposal card in a bare ComponentActivity. Robolectric only records the activity the card's
 * button asks for, so each test starts that activity itself from the recorded intent. The form is
 * then driven through test tags: name-tag, phone-number-tag and live-with-tag each wrap a field
 * tagged ValidatorTextFieldTag, so a field is found by that tag together with its section's tag.
 * waitForText idles the main looper between queries, so posted work can draw the text being waited
 * for.
 */
package com.jalderex.proposal

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalrelix.imoveis.ldp.ui.ProposalCard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import proposal.ProposalRepository
import userinfo.UserInfoRepository

/**
 * The rent proposal from the listing page's proposal card (LDPComposablesKt.ProposalCard) in the
 * started app: for a signed-in user with phone and CPF on file, "Fazer proposta" opens the proposal
 * screen with the listing's rental values and the tenant form; with the name typed and "Sozinho"
 * chosen, "Enviar proposta" first checks the form (a field checks its text when it loses focus or
 * when the form asks), then sends it; the screen shows it sent and the negotiation back-end holds
 * it for the listing with what the form said.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProposalFlowTest {
    /**
     * Order 0 makes the started app exist before the compose rule, which attaches to whatever
     * activity later sets Compose content.
     */
    @get:Rule(order = 0) val app = StartedAppRule()
    /**
     * An empty compose rule owns no activity, so the activities built below supply the content it
     * finds.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun theFormSendsTheProposalAndShowsItSent() {
        // With LazyApplication ON, asking for the context is what creates the application, and so
        // the Koin graph, before GlobalContext is read.
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val koin = GlobalContext.get()
        // A stored token plus the user info below puts the card on the signed-in path with phone
        // and CPF on file.
        koin.get<AccountLocalRepository>().accessToken = "signed-in"
        koin.get<UserInfoRepository>().saveUserInfo(UserInfo("11999990000", "12345678909", true, "bia@example.com"))
        // runBlocking bridges the test thread to the suspending first(), which takes only the
        // flow's first emission.
        val listing = runBlocking { koin.get<GetListingByIdInteractor>().execute("2700114").first() }

        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent { ProposalCard(listing) }
        waitForText("Fazer proposta")
        compose.onNodeWithText("Fazer proposta").performClick()
        compose.waitForIdle()
        // The click only recorded the intent; it was started for a result, and its component names
        // the proposal screen.
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(opened.component!!.className) as Class<AppCompatActivity>
        Robolectric.buildActivity(screen, opened).setup()

        waitForText("Valores do aluguel")
        // Every section's field carries the same ValidatorTextFieldTag, so hasAnyAncestor narrows
        // the match to the one under name-tag.
        compose.onNode(hasTestTag("ValidatorTextFieldTag") and hasAnyAncestor(hasTestTag("name-tag"))).performTextInput("Bia Lima")
        // The clickable node inside live-with-tag opens the choices; waitForText then waits for
        // "Sozinho" to be drawn.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasTestTag("live-with-tag"))).performClick()
        waitForText("Sozinho")
        compose.onNodeWithText("Sozinho").performClick()
        // The first click makes the form check its fields; after waitForIdle lets that settle, the
        // second click sends.
        compose.onNodeWithText("Enviar proposta").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Enviar proposta").performScrollTo().performClick()

        waitForText("Proposta enviada")
        // The back-end holds the proposal by listing id and account, and both tenant fields come
        // back as they were typed.
        val sent = runBlocking { koin.get<ProposalRepository>().getProposal("2700114", "acc-1003") }
        assertEquals("Bia Lima", sent?.tenantInfoData?.name)
        assertEquals("Sozinho", sent?.tenantInfoData?.liveWith)
    }

    @Test
    fun aNameClearedThenLeftShowsItsError() {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val koin = GlobalContext.get()
        koin.get<AccountLocalRepository>().accessToken = "signed-in"
        koin.get<UserInfoRepository>().saveUserInfo(UserInfo("11999990000", "12345678909", true, "bia@example.com"))
        val listing = runBlocking { koin.get<GetListingByIdInteractor>().execute("2700114").first() }
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent { ProposalCard(listing) }
        waitForText("Fazer proposta")
        compose.onNodeWithText("Fazer proposta").performClick()
        compose.waitForIdle()
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<AppCompatActivity>, opened).setup()
        waitForText("Valores do aluguel")

        // The name is typed, deleted, and the user moves on to the phone field.
        val name = compose.onNode(hasTestTag("ValidatorTextFieldTag") and hasAnyAncestor(hasTestTag("name-tag")))
        name.performTextInput("Bia")
        name.performTextClearance()
        // Clicking the phone field takes focus from the emptied name field, which makes it check
        // its text and show the error.
        compose.onNode(hasTestTag("ValidatorTextFieldTag") and hasAnyAncestor(hasTestTag("phone-number-tag"))).performClick()
        waitForText("Informe o seu nome")
    }

    /**
     * waitUntil throws once 10 seconds pass without the text; each poll first idles the main
     * looper.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike onNodeWithText, onAllNodes with fetchSemanticsNodes does not fail on zero
        // matches, so it can be polled.
        compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }
}
