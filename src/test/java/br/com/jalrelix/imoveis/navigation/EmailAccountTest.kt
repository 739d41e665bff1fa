package br.com.jalrelix.imoveis.navigation

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.base.account.ui.login.select.LoginSelectFragment
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountActivity
import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileFragment
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import br.com.jalrelix.imoveis.selectMainScreenTab
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.viewTexts
import com.facebook.FacebookActivity
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.entity.social.SocialProfile
import com.jalderex.core.domain.interactor.account.ConfirmEmailInteractor
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.account.LoggedInteractor
import com.jalderex.core.domain.interactor.account.LoginInteractor
import com.jalderex.core.domain.interactor.account.ResetPasswordInteractor
import com.jalderex.core.domain.interactor.account.SignUpInteractor
import io.paperdb.Paper
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The e-mail account's jobs in the started app, on its own screens: sign in from the login link,
 * ask for a password reset from the login screen, sign in with a reset e-mail's temporary password
 * (the app sends a new recovery e-mail and says where it went), change the password from the profile
 * tab's entry (imoveis://alterar-senha), log out and delete the account from the profile tab (so can
 * the next user who signs in on the device), and the e-mailed confirmation and reset links, which the
 * main screen hands on to the account screens. Each
 * screen on the way shows its title and a word on each of its labels, buttons and fields. Social
 * sign-in on the login choice: the Facebook button starts the Facebook SDK's login; past the SDK, an
 * unknown Facebook account goes on to registration and a Google sign-in closes the login as the e-mail
 * one does. The account back-end is the local one.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailAccountTest {
    @get:Rule val app = StartedAppRule()
    private val email = "bia@example.com"
    private val password = "secret123"

    /**
     * PaperDB keeps its books in a static map, each bound to the files folder of the first
     * Application that opened it: the signed-in user would outlive this test's app.
     */
    @After
    fun forgetTheUser() {
        Paper.book("user").destroy()
    }

    /** An account at the back-end, [confirmed] or not, made through the started app's account interactors. */
    private fun register(confirmed: Boolean = true) {
        ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        koin.get<SignUpInteractor>().execute(UserRequest("Bia Lima", email, password, PrivacyTermsOptIn(true, ""))).blockingFirst()
        if (confirmed) koin.get<ConfirmEmailInteractor>().execute(app.backend.confirmationToken(email)).blockingFirst()
    }

    /** The account screen [view] shows [title] and a word on each of its labels, buttons and fields. */
    private fun assertShowsItsTexts(view: View, title: String) {
        val texts = viewTexts(view)
        assertTrue("$texts", title in texts && texts.none { it.isBlank() })
    }

    /** The account screens' activity, as the manifest resolves [link] to it. */
    private fun openAccount(link: Intent): MainNavActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val target = context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainNavActivity::class.java.name, target.name)
        link.component = ComponentName(context, target.name)
        return Robolectric.buildActivity(MainNavActivity::class.java, link).setup().get()
    }

    /** The view of the account screen [destination], once the activity's graph shows it. */
    private fun screen(activity: MainNavActivity, destination: Int): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val screen = (host.navController.graph.findNode(destination) as FragmentNavigator.Destination).className
        // the controller moves on at once, the fragment once its transaction has run
        return awaitValue {
            host.childFragmentManager.primaryNavigationFragment
                ?.takeIf { host.navController.currentDestination?.id == destination && it.javaClass.name == screen && it.isResumed }
                ?.view
        }
    }

    /** The login link's e-mail login screen, past the login choice (terms accepted). */
    private fun openEmailLogin(): Pair<MainNavActivity, View> {
        val activity = openAccount(Intent(Intent.ACTION_VIEW, Uri.parse("imoveis://login")))
        val choice = screen(activity, R.id.loginSelectFragment)
        choice.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        choice.findViewById<View>(R.id.button_login)!!.performClick()
        return activity to screen(activity, R.id.loginEmailFragment)
    }

    /** The main screen of a later run on its profile tab, with the profile loaded. */
    private fun openProfileTab(): MainActivity {
        val main = startMainScreenPastOnboarding().get()
        val profile = selectMainScreenTab<ProfileFragment>(main, R.id.nav_item_account)
        awaitValue { profile.viewModel.errorState.value }
        return main
    }

    @Test
    fun signingInWithEmailAndPasswordLoadsTheUsersProfile() {
        register()
        val (activity, login) = openEmailLogin()
        login.findViewById<EditText>(R.id.edit_email)!!.setText(email)
        login.findViewById<EditText>(R.id.edit_password)!!.setText(password)
        login.findViewById<View>(R.id.button_signing)!!.performClick()

        awaitValue { activity.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val user = GlobalContext.get().get<LocalUserProfileInteractor>().execute()
        assertEquals(email, user?.emails?.single()?.email)
    }

    @Test
    fun theFacebookButtonStartsTheSdksLoginAndAnUnknownAccountGoesOnToRegistration() {
        ApplicationProvider.getApplicationContext<Application>()
        val activity = openAccount(Intent(Intent.ACTION_VIEW, Uri.parse("imoveis://login")))
        val choice = screen(activity, R.id.loginSelectFragment)
        choice.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        choice.findViewById<View>(R.id.button_facebook)!!.performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // the profile the SDK hands back is of an account the back-end doesn't know
        choice.findFragment<LoginSelectFragment>().viewModel.checkFacebook(SocialProfile(accessToken = "fb-caio", email = "caio@example.com"))
        val registration = screen(activity, R.id.registerFacebookFragment)
        assertEquals("caio@example.com", registration.findViewById<TextView>(R.id.edit_email)!!.text.toString())
    }

    @Test
    fun aGoogleSignInClosesTheLoginWithTheSignedInUser() {
        ApplicationProvider.getApplicationContext<Application>()
        val activity = openAccount(Intent(Intent.ACTION_VIEW, Uri.parse("imoveis://login")))
        // the profile the SDK hands back: the back-end makes its account and signs it in
        screen(activity, R.id.loginSelectFragment).findFragment<LoginSelectFragment>().viewModel
            .loginWithGoogle(SocialProfile(accessToken = "google-bia", email = email))
        awaitValue { activity.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(email, GlobalContext.get().get<LocalUserProfileInteractor>().execute()?.emails?.single()?.email)
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        register()
        val (activity, login) = openEmailLogin()
        login.findViewById<View>(R.id.button_forget_password)!!.performClick()
        val recovery = screen(activity, R.id.passwordRecoveryFragment)
        assertShowsItsTexts(recovery, "Esqueceu sua senha?")
        recovery.findViewById<EditText>(R.id.edit_email)!!.setText(email)
        recovery.findViewById<View>(R.id.button_send)!!.performClick()

        assertShowsItsTexts(screen(activity, R.id.passwordRecoverySuccessFragment), "Tudo certo")
        assertNotNull("no reset e-mail for $email", app.backend.resetToken(email))
    }

    @Test
    fun signingInWithTheTemporaryPasswordOffersANewRecoveryEmail() {
        register()
        GlobalContext.get().get<ResetPasswordInteractor>().execute(email).blockingFirst()
        val temporary = app.backend.resetToken(email)!!
        val (activity, login) = openEmailLogin()
        login.findViewById<EditText>(R.id.edit_email)!!.setText(email)
        login.findViewById<EditText>(R.id.edit_password)!!.setText(temporary)
        login.findViewById<View>(R.id.button_signing)!!.performClick()

        val offer = screen(activity, R.id.temporaryPasswordFragment)
        assertEquals(email, offer.findViewById<TextView>(R.id.edit_email)!!.text.toString())
        assertShowsItsTexts(offer, "Você entrou com uma senha temporária")
        offer.findViewById<View>(R.id.button_send)!!.performClick()
        awaitValue { app.backend.resetToken(email)?.takeIf { it != temporary } }
        // then the recovery-success screen shows the address the e-mail went to
        val sent = screen(activity, R.id.passwordRecoverySuccessFragment)
        assertEquals(email, sent.findViewById<TextView>(R.id.edit_email)!!.text.toString())
    }

    @Test
    fun changingThePasswordFromTheProfileTabMakesTheNewOneSignIn() {
        register()
        GlobalContext.get().get<LoginInteractor>().execute(email, password).blockingFirst()
        val main = openProfileTab()
        main.findViewById<View>(R.id.btn_change_password)!!.performClick()
        val activity = openAccount(shadowOf(main).nextStartedActivity)
        val change = screen(activity, R.id.passwordChangeFragment)
        change.findViewById<EditText>(R.id.edit_current_password)!!.setText(password)
        change.findViewById<EditText>(R.id.edit_new_password)!!.setText("novaSenha9")
        change.findViewById<EditText>(R.id.edit_confirm_new_password)!!.setText("novaSenha9")
        change.findViewById<View>(R.id.button_send)!!.performClick()

        assertShowsItsTexts(screen(activity, R.id.passwordChangeSuccessFragment), "Senha alterada")
        GlobalContext.get().get<LoginInteractor>().execute(email, "novaSenha9").blockingFirst()
    }

    @Test
    fun theEmailedConfirmationLinkConfirmsTheAccount() {
        register(confirmed = false)
        val link = "https://www.homes.example/email/confirmation/${app.backend.confirmationToken(email)}"
        val activity = openAccount(openDeepLinkOnMainScreen(link))
        val confirmed = screen(activity, R.id.registerConfirmEmailSuccessFragment)
        assertShowsItsTexts(confirmed, "E-mail confirmado")

        // the screen hides its loading once the back-end has taken the token; the account then signs in
        awaitValue { confirmed.findViewById<View>(R.id.frame_loading)!!.takeIf { it.visibility == View.GONE } }
        GlobalContext.get().get<LoginInteractor>().execute(email, password).blockingFirst()
    }

    @Test
    fun theEmailedResetLinkSetsTheNewPassword() {
        register()
        GlobalContext.get().get<ResetPasswordInteractor>().execute(email).blockingFirst()
        val link = "https://www.homes.example/reset-password?token=${app.backend.resetToken(email)}"
        val activity = openAccount(openDeepLinkOnMainScreen(link))
        val reset = screen(activity, R.id.passwordResetFragment)
        assertShowsItsTexts(reset, "Crie sua nova senha")
        reset.findViewById<EditText>(R.id.edit_password)!!.setText("novaSenha9")
        reset.findViewById<EditText>(R.id.edit_confirm_password)!!.setText("novaSenha9")
        reset.findViewById<View>(R.id.button_send)!!.performClick()

        val success = screen(activity, R.id.passwordResetSuccessFragment)
        assertShowsItsTexts(success, "Senha alterada")
        assertEquals(View.GONE, success.findViewById<View>(R.id.edit_email)!!.visibility)
        GlobalContext.get().get<LoginInteractor>().execute(email, "novaSenha9").blockingFirst()
    }

    @Test
    fun loggingOutFromTheProfileTabEndsTheSession() {
        register()
        val session = GlobalContext.get().get<LoginInteractor>().execute(email, password).blockingFirst()
        val main = openProfileTab()
        main.findViewById<View>(R.id.btn_logout)!!.performClick()

        // the app forgets the token, then the stored user (on Rx's io thread)
        val logged = GlobalContext.get().get<LoggedInteractor>()
        val stored = GlobalContext.get().get<LocalUserProfileInteractor>()
        awaitValue { true.takeIf { !logged.execute() && stored.execute() == null } }
        // the back-end no longer takes the session's token
        val me = URL(app.backend.baseUrl() + "api/accounts/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer ${session.accessToken}")
        assertEquals(401, me.responseCode)
        // and the tab shows the user signed out
        awaitValue { main.findViewById<View>(R.id.user_error_container)!!.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, main.findViewById<View>(R.id.user_info_container)!!.visibility)
    }

    /** The signed-in user taps the profile tab's "Excluir conta" and sends the deletion there; gives once the app has signed the user out. */
    private fun deleteTheAccountFromTheProfileTab() {
        val main = openProfileTab()
        main.findViewById<View>(R.id.btn_delete_account)!!.performClick()
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        awaitValue { composeTexts(delete.window.decorView).takeIf { "EXCLUIR CONTA" in it } }
        clickText(delete.window.decorView, "EXCLUIR CONTA")

        val logged = GlobalContext.get().get<LoggedInteractor>()
        val stored = GlobalContext.get().get<LocalUserProfileInteractor>()
        awaitValue { true.takeIf { !logged.execute() && stored.execute() == null } }
    }

    @Test
    fun deletingTheAccountFromTheProfileTabSignsTheUserOutAndTheNextUserCanDeleteTheirs() {
        register()
        GlobalContext.get().get<LoginInteractor>().execute(email, password).blockingFirst()
        deleteTheAccountFromTheProfileTab()
        // another user who signs in on the same device gets the screen's button, not the first deletion's answer
        signUpAndSignIn(app.backend, "caio@example.com", "Caio Reis")
        deleteTheAccountFromTheProfileTab()
    }
}
