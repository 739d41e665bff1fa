/*
 * The test starts the main screen through StartedAppRule's app, opens the profile tab and clicks
 * its login button. Nothing is launched on that click: the intent it starts is taken from the
 * shadow activity and resolved through the package manager. This checks that the manifest sends
 * the intent to MainNavActivity. The test then launches that activity by hand and checks its
 * navigation graph's current destination. Signing up goes through the rule's backend. The main
 * activity is paused and resumed so the tab reloads the user, and awaitValue polls until the name
 * is shown.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.selectMainScreenTab
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The profile tab's login entry, on the main screen of a later run: its deep link (imoveis://login) is
 * taken by the account screens' activity from the manifest, which opens on the login choice; once the
 * user has signed in there, the tab shows the user on return.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileLoginEntryTest {
    /**
     * Supplies the started app and the backend that signUpAndSignIn registers the user with.
     */
    @get:Rule val app = StartedAppRule()

    @Test
    fun theLoginEntryOpensTheLoginScreenAndTheTabShowsTheUserOnReturn() {
        val started = startMainScreenPastOnboarding()
        val main = started.get()
        val context = ApplicationProvider.getApplicationContext<Application>()
        selectMainScreenTab<ProfileFragment>(main, R.id.nav_item_account)

        main.findViewById<View>(R.id.btn_login)!!.performClick()
        val link = shadowOf(main).nextStartedActivity
        val target = context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainNavActivity::class.java.name, target.name)

        // The resolved intent becomes explicit, so the activity is built with the same data as the
        // link.
        link.component = ComponentName(context, target.name)
        val login = Robolectric.buildActivity(MainNavActivity::class.java, link).setup().get()
        // Lets the nav host run its pending navigation before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = login.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertEquals(R.id.loginSelectFragment, host.navController.currentDestination?.id)

        signUpAndSignIn(app.backend, "rui@example.com", "Rui Costa")
        login.finish()
        // The tab picks up the new user only after this pause and resume cycle.
        started.pause().resume()
        awaitValue { main.findViewById<TextView>(R.id.tv_user_name)!!.takeIf { it.text == "Rui Costa" } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.user_info_container)!!.visibility)
    }
}
