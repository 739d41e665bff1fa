/*
 * Both tests sign a user in, load listing 2700114, and read its free slots through
 * GetDatesScheduleInteractor. They then compose ScheduleConfig.init and ScheduleButton inside a
 * bare ComponentActivity. The button's click is only recorded by Robolectric, so each test builds
 * RentalsSchedulerActivity from the recorded intent itself. The form counts as ready once any
 * toggleable node is on screen. After the success text shows, the slots are fetched again to see
 * which one the send took.
 */
package com.jalderex.rentalsscheduler

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.lightColors
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.resources.StringResourceIds
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerActivity
import com.jalderex.rentalsscheduler.ui.ScheduleButton
import com.jalderex.scheduler.init
import com.jalrelix.imoveis.ldp.navigation.LdpLoginNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import schedule.ScheduleConfig
import resourceprovider.TransactionComposableResourceProvider
import userinfo.UserInfoRepository

/**
 * The rental visit scheduler in the started app, composed as the listing page's scheduler button
 * (LDPComposablesKt.RentalsSchedulerButton) composes it: ScheduleConfig.init, then ScheduleButton.
 * For a signed-in user with CPF and phone on file, the button opens the scheduler, which offers the
 * back-end's free slots, its fields, terms checkbox and send button labelled; accepting the terms
 * and sending books the first one, the screen confirms it with its cancel button, and the back-end
 * no longer offers that slot.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalVisitScheduleTest {
    /**
     * Order 0 makes the started app exist before the compose rule, which finds the content of the
     * activities built below.
     */
    @get:Rule(order = 0) val app = StartedAppRule()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun sendingTheFormBooksTheFirstFreeSlot() {
        // With LazyApplication ON, asking for the context creates the application and its Koin
        // graph before GlobalContext is read.
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val koin = GlobalContext.get()
        koin.get<AccountLocalRepository>().accessToken = "signed-in"
        koin.get<UserInfoRepository>().saveUserInfo(UserInfo("11999990000", "12345678909", true, "ana@example.com"))
        val listing = runBlocking { koin.get<GetListingByIdInteractor>().execute("2700114").first() }
        // A lambda rather than a value, so the slots can be fetched again after booking; orEmpty
        // passes an empty string when the listing has no advertiser id.
        val freeSlots = {
            runBlocking { koin.get<GetDatesScheduleInteractor>().execute(listing.id, listing.advertiserId.orEmpty()).dates }
        }
        // The first slot is the one expected to be booked when the user picks no other day or
        // time.
        val slot = freeSlots().first()

        // The advertiser, external and listing ids come from the loaded listing, so the scheduler
        // asks the back-end about the same slots; the other values are fixed test data.
        val info = ScheduleInfo(
            "", listing.advertiserId.orEmpty(), "Ana", "ana@example.com", listing.externalId.orEmpty(), listing.id,
            "ZAP", "ZAP", "RENTAL", "Rua Coral - Praia Serena", null, null, false,
        )
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent {
            // The launcher must be registered during composition; its callback is empty because
            // the test never follows the login path.
            val login = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            val resources = koin.get<TransactionComposableResourceProvider>()
            ScheduleConfig(koin.get(), koin.get(), LdpLoginNavigator(login), lightColors(), koin.get(), resources).init()
            // remember keeps the same state objects across recompositions, so ScheduleButton
            // always reads the same info.
            ScheduleButton(Modifier, remember { mutableStateOf(info) }, remember { mutableStateOf(false) }, resources)
        }
        // Waits only for the button to be composed; no looper idling is needed for it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Agendar visita").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Agendar visita").performClick()
        compose.waitForIdle()
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        // Checking the target first makes sure the activity built next is the one the button asked
        // for, with the button's extras.
        assertEquals(RentalsSchedulerActivity::class.java.name, opened.component?.className)
        Robolectric.buildActivity(RentalsSchedulerActivity::class.java, opened).setup()

        // Idling the main looper each poll lets the slots load; the first toggleable node marks
        // the form as drawn.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty()
        }
        // the form's fields, terms checkbox and buttons say what they are
        val text = { id: Int -> page.getString(id) }
        listOf(StringResourceIds.transaction_cpf, StringResourceIds.transaction_phone_number, StringResourceIds.schedule_you_accepted)
            .forEach { compose.onNodeWithText(text(it), useUnmergedTree = true).assertExists() }
        // onLast takes the last toggleable node on screen, which the test treats as the terms
        // checkbox.
        compose.onAllNodes(isToggleable()).onLast().performClick()
        compose.onNodeWithText(text(StringResourceIds.schedule_send_scheduler)).performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText("Visita agendada com sucesso!").fetchSemanticsNodes().isNotEmpty()
        }
        // A slot missing from a fresh fetch has been booked.
        assertFalse(slot in freeSlots())
        compose.onNodeWithText(text(StringResourceIds.schedule_cancel_schedule)).assertExists()
    }

    /** A later time picked on one day, then a day with fewer times: the send books that day's time. */
    @Test
    fun anotherDayWithFewerTimesBooksItsOwnTime() {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val koin = GlobalContext.get()
        koin.get<AccountLocalRepository>().accessToken = "signed-in"
        koin.get<UserInfoRepository>().saveUserInfo(UserInfo("11999990000", "12345678909", true, "ana@example.com"))
        val listing = runBlocking { koin.get<GetListingByIdInteractor>().execute("2700114").first() }
        val freeSlots = {
            runBlocking { koin.get<GetDatesScheduleInteractor>().execute(listing.id, listing.advertiserId.orEmpty()).dates }
        }
        // two days at 10:00 and 15:00; someone else has booked the second day's 15:00
        val slots = freeSlots()
        // The base URL comes from the same system property, and trimEnd keeps the path from
        // getting a double slash.
        val booking = java.net.URL(System.getProperty("app.backend.url").trimEnd('/') + "/appointment").openConnection() as java.net.HttpURLConnection
        booking.requestMethod = "POST"
        booking.doOutput = true
        booking.setRequestProperty("Content-Type", "application/json")
        // With two days of 10:00 and 15:00, the list runs [day1 10:00, day1 15:00, day2 10:00,
        // day2 15:00], so slots[3] is the second day's 15:00, booked here by another consumer.
        booking.outputStream.use { it.write("""{"listingId":"${listing.id}","consumerId":"c-2","scheduledAt":"${slots[3]}"}""".toByteArray()) }
        // 201 confirms the booking exists before the scheduler loads its slots; otherwise the
        // later asserts would prove nothing.
        assertEquals(201, booking.responseCode)

        val info = ScheduleInfo(
            "", listing.advertiserId.orEmpty(), "Ana", "ana@example.com", listing.externalId.orEmpty(), listing.id,
            "ZAP", "ZAP", "RENTAL", "Rua Coral - Praia Serena", null, null, false,
        )
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent {
            val login = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            val resources = koin.get<TransactionComposableResourceProvider>()
            ScheduleConfig(koin.get(), koin.get(), LdpLoginNavigator(login), lightColors(), koin.get(), resources).init()
            ScheduleButton(Modifier, remember { mutableStateOf(info) }, remember { mutableStateOf(false) }, resources)
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Agendar visita").fetchSemanticsNodes().isNotEmpty() }
        // a tap before the user's schedules have loaded is overwritten by them; tap again then
        var opened: android.content.Intent? = null
        // Each try clicks, idles, and checks for a recorded intent; nextStartedActivityForResult
        // is null until one exists, hence the safe call.
        compose.waitUntil(10_000) {
            compose.onNodeWithText("Agendar visita").performClick()
            compose.waitForIdle()
            opened = shadowOf(page).nextStartedActivityForResult?.intent
            opened != null
        }
        // The wait only ends with opened set, so the intent passed here is not null.
        Robolectric.buildActivity(RentalsSchedulerActivity::class.java, opened).setup()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty()
        }

        // Time index 1 on the first day is its 15:00; date index 1 then switches to the second
        // day, whose only free time is 10:00.
        compose.onAllNodesWithTag("item-list-time-tag")[1].performClick()
        compose.onAllNodesWithTag("item-list-date-tag", useUnmergedTree = true)[1].performClick()
        compose.onAllNodes(isToggleable()).onLast().performClick()
        compose.onNodeWithText(page.getString(StringResourceIds.schedule_send_scheduler)).performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText("Visita agendada com sucesso!").fetchSemanticsNodes().isNotEmpty()
        }
        // The send booked the second day's 10:00 (slots[2]), not the 15:00 first picked on day one
        // (slots[1]), which stays free.
        assertFalse(slots[2] in freeSlots())
        assertTrue(slots[1] in freeSlots())
    }
}
