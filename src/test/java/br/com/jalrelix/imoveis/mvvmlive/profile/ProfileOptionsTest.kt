package br.com.jalrelix.imoveis.mvvmlive.profile

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.brimeria.advertiser.ListingContactedListActivity
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.base.account.ui.login.select.LoginSelectFragment
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.lead.provider.SystemPreferencesHolder
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import br.com.jalrelix.imoveis.mvvmlive.advertiser.EvaluateAdvertiserActivity
import br.com.jalrelix.imoveis.mvvmlive.advertiser.EvaluateAdvertiserListActivity
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.selectMainScreenTab
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.model.LeadType
import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterInteractor
import com.brimeria.notificationcenter.ui.notificationList.CentralNotificationListActivity
import com.facebook.Profile
import com.jalderex.core.data.datasource.local.advertiser.ContactedListingStore
import com.jalderex.core.domain.entity.ContactedListing
import com.jalderex.core.domain.entity.scheduler.Contact
import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.interactor.advertiser.GetContactedListingsInteractor
import com.jalderex.core.domain.interactor.advertiser.SaveContactedListingInteractor
import com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.ScheduleInteractor
import io.paperdb.Paper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import user.prefs.UserPreferences

/**
 * The account tab's options for a signed-in user, on the main screen of a later run: "Notificações"
 * opens the notification centre, which lists what the back-end raised for the user (a booked visit, once)
 * and marks a tapped one read, whose link the app opens; "Imóveis contatados" lists the listings the
 * user sent leads for; "Avaliar anunciantes" lists the contacted listings kept on the device (none
 * stored: an empty list), and rating one's advertiser marks it evaluated there, so it leaves the list.
 * Signed out, "Notificações" opens the login, and signing in there opens the notification centre;
 * "Imóveis contatados" opens it too, and a Facebook registration there opens the contacted listings,
 * the tab showing the user.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileOptionsTest {
    @get:Rule val app = StartedAppRule()
    private val email = "ana@example.com"
    private lateinit var started: ActivityController<MainActivity>
    private val main: MainActivity get() = started.get()

    /** PaperDB keeps its books across this JVM's tests: a user stored by one would be signed in for the next. */
    @After
    fun forgetTheUser() {
        Paper.book("user").destroy()
    }

    /** The started app's account interactors register, confirm and sign in a user. */
    private fun signIn() {
        ApplicationProvider.getApplicationContext<Application>()
        signUpAndSignIn(app.backend, email)
    }

    /** Taps the account tab's option [title] on [main] once the user is loaded (or found signed out); gives the screen it starts. */
    private fun openOption(title: Int): Intent {
        started = startMainScreenPastOnboarding()
        val profile = selectMainScreenTab<ProfileFragment>(main, R.id.nav_item_account)
        awaitValue { profile.viewModel.errorState.value ?: profile.viewModel.backgroundScheduler.value }
        val options = main.findViewById<RecyclerView>(R.id.rv_user_options)!!
        val text = main.getString(title)
        // a screen's height for the list, which lays out every option
        options.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 1920)
        awaitValue { (0 until options.childCount).map { options.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_item_options)?.text == text } }.performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theNotificationCentreListsTheUsersNotificationsAndMarksATappedOneRead() {
        signIn()
        val koin = GlobalContext.get()
        val date = runBlocking { koin.get<GetDatesScheduleInteractor>().execute("2700100", "acc-1001").dates }.first()
        runBlocking {
            koin.get<ScheduleInteractor>().execute(ScheduleBody("acc-1001", "acc-1001", "ext-2700100",
                Contact("12345678909", "CPF", email, "Ana Souza", "11999990000"), date, "2700100", "LDP", "LDP", "RENTAL", false))
        }

        val intent = openOption(R.string.profile_option_notifications)
        assertEquals(CentralNotificationListActivity::class.java.name, intent.component?.className)
        val centre = Robolectric.buildActivity(CentralNotificationListActivity::class.java, intent).setup().get()
        awaitValue { composeTexts(centre.window.decorView).takeIf { "Visita agendada" in it } }
        // the view model's start and the screen's resume each load the first page: it shows once
        repeat(20) { idleMainLooperAndWorkerThreads() }
        layOutComposeContent(centre.window.decorView)
        assertEquals(1, composeTexts(centre.window.decorView).count { it == "Visita agendada" })

        clickText(centre.window.decorView, "Visita agendada")
        // its link is one of the app's: the app opens it
        val link = shadowOf(centre).nextStartedActivity
        assertEquals(listOf(SplashScreenActivity::class.java.name), centre.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
        // the back-end has it read: a new look at the list (a new pager) finds it visited
        awaitValue {
            val interactor = koin.get<NotificationCenterInteractor>(named("notificationCenterInteractor"))
            runBlocking { interactor.getNotifications() }!!.notifications.single().takeIf { it.visited }
        }
    }

    @Test
    fun aNotificationsLinkThatNoInstalledAppOpensIsIgnored() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // as on a device: starting a link that no app handles throws
        shadowOf(application).checkActivities(true)
        PushNotificationCenter.pushNotificationCenterDeeplinkHandler.handle("market://details?id=br.com.outroapp")
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun signingInFromTheNotificationsOptionOpensTheNotificationCentre() {
        ApplicationProvider.getApplicationContext<Application>()
        val login = openOption(R.string.profile_option_notifications)
        assertEquals(MainNavActivity::class.java.name, login.component?.className)
        val account = Robolectric.buildActivity(MainNavActivity::class.java, login).setup().get()
        // the user signs in there (the login screens sign in and load the profile), and the login closes
        signIn()
        GlobalContext.get().get<LoadProfileInteractor>().execute(true).blockingFirst()
        account.finish()

        shadowOf(main).receiveResult(login, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        assertEquals(CentralNotificationListActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun registeringWithFacebookFromTheContactedListingsOptionOpensTheList() {
        ApplicationProvider.getApplicationContext<Application>()
        val login = openOption(R.string.profile_option_contacted_listings)
        val account = Robolectric.buildActivity(MainNavActivity::class.java, login).setup().get()
        // the Facebook SDK's login, which can't reach Facebook here: it keeps the account's profile as the
        // current one, as the SDK does for the token it gets, and hands the same profile to the app
        val facebook = SocialProfile(accessToken = "fb-caio", idFacebook = "1001", firstName = "Caio", lastName = "Lima", email = "caio@example.com")
        Profile.setCurrentProfile(Profile(facebook.idFacebook, facebook.firstName, null, facebook.lastName, "Caio Lima", null))
        // past the SDK, an account the back-end doesn't know goes on to registration, which keeps its e-mail
        val host = account.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        awaitValue { host.childFragmentManager.primaryNavigationFragment as? LoginSelectFragment }.viewModel.checkFacebook(facebook)
        awaitValue { account.findViewById<View>(R.id.button_yes) }.performClick()
        // "Concluir"
        awaitValue { account.findViewById<View>(R.id.button_send) }.performClick()
        assertTrue(account.isFinishing)

        shadowOf(main).receiveResult(login, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        assertEquals(ListingContactedListActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // back on the tab, the user is signed in (the back-end names the account after its e-mail)
        started.pause().resume()
        awaitValue { main.findViewById<TextView>(R.id.tv_user_name)!!.takeIf { it.text == "caio" } }
    }

    @Test
    fun theContactedListingsListTheListingsTheUserSentLeadsFor() {
        signIn()
        val repository = GlobalContext.get().let { LeadRemoteRepository(it.get(), it.get(), it.get(),
            SystemPreferencesHolder(UserPreferences(ApplicationProvider.getApplicationContext()))) }
        runBlocking {
            repository.sendLead(LeadParams(message = "Ainda disponível?", phone = "11987654321", name = "Ana Souza", email = email,
                moreInfoOptin = false, listingId = "2700100", accountId = "acc-1001", type = LeadType.EMAIL,
                screenSource = LeadScreenSource.LISTING_DETAIL_PAGE, businessType = LeadBusinessType.SALE, sourceType = null)).first()
        }

        val intent = openOption(R.string.profile_option_contacted_listings)
        assertEquals(ListingContactedListActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(ListingContactedListActivity::class.java, intent).setup().get()
        val sale = screen.getString(br.com.brimeria.advertiser.R.string.advertiser_sale_title)
        val texts = awaitValue { layOutComposeContent(screen.window.decorView); composeTexts(screen.window.decorView).takeIf { sale in it } }
        assertTrue(texts.toString(), texts.any { "Vila Aurora" in it })
    }

    @Test
    fun theEvaluationListIsEmptyWhileNoContactedListingIsStored() {
        ApplicationProvider.getApplicationContext<Application>()
        // PaperDB keeps its books across this JVM's tests: the device's store starts with nothing written
        Paper.book(ContactedListingStore.BOOK_CONTACTED_LISTING).destroy()
        val main = startMainScreenPastOnboarding().get()
        selectMainScreenTab<ProfileFragment>(main, R.id.nav_item_account).binding.btnEvaluateAdvertisers.performClick()
        val list = Robolectric.buildActivity(EvaluateAdvertiserListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(android.view.View.VISIBLE, list.findViewById<TextView>(R.id.textview_no_results)!!.visibility)
    }

    @Test
    fun theEvaluationScreenShowsOneFormAfterARotation() {
        val listing = ContactedListing("adv-1", "Imobiliaria Aurora", "", "2700100", "USED", null, "", 450000.0,
            "R$ 450.000", "Rua das Flores, 10", System.currentTimeMillis(), leadType = "CONTACT_FORM")
        val intent = Intent(ApplicationProvider.getApplicationContext(), EvaluateAdvertiserActivity::class.java)
            .putExtra("EXTRA_CONTACTED_LISTING", listing)
        val screen = Robolectric.buildActivity(EvaluateAdvertiserActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.size)
    }

    @Test
    fun ratingAContactedListingsAdvertiserTakesItOffTheEvaluationList() {
        ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        // the device's contacted-listings store, as the legacy lead form fills it after a lead
        koin.get<SaveContactedListingInteractor>().execute(ContactedListing("adv-1", "Imobiliaria Aurora", "", "2700100",
            "USED", null, "", 450000.0, "R$ 450.000", "Rua das Flores, 10", System.currentTimeMillis(), leadType = "CONTACT_FORM"))

        val main = startMainScreenPastOnboarding().get()
        selectMainScreenTab<ProfileFragment>(main, R.id.nav_item_account).binding.btnEvaluateAdvertisers.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EvaluateAdvertiserListActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(EvaluateAdvertiserListActivity::class.java, intent).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler_view_contacted)!!
        rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textview_address)?.text == "Rua das Flores, 10" }.performClick()

        val evaluate = shadowOf(list.get()).nextStartedActivity
        val screen = Robolectric.buildActivity(EvaluateAdvertiserActivity::class.java, evaluate).setup().get()
        idleMainLooperAndWorkerThreads()
        val send = screen.findViewById<Button>(R.id.btn_send_evaluation)!!
        assertFalse(send.isEnabled)
        screen.findViewById<RatingBar>(R.id.rb_evaluate)!!.rating = 4f
        send.performClick()
        assertTrue(screen.isFinishing)
        assertTrue(koin.get<GetContactedListingsInteractor>().execute().single().isEvaluated)
        // back on the list, the evaluated listing is gone
        list.pause().resume()
        assertEquals(android.view.View.VISIBLE, list.get().findViewById<TextView>(R.id.textview_no_results)!!.visibility)
    }
}
