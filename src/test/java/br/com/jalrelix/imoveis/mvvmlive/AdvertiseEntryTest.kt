package br.com.jalrelix.imoveis.mvvmlive

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.commons.WebViewActivity
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The advertise entry of the main screen: an app link to /advertise selects the advertise tab
 * (MainActivity.onOpenAdvertise), which shows the advertise screen; its "advertise" button opens the
 * advertising site (in the app's web view, as no custom-tabs browser is installed here).
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdvertiseEntryTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theAdvertiseLinkShowsTheAdvertiseScreenWhoseButtonOpensTheSite() {
        val controller = startMainScreenPastOnboarding()
        // the start's own first screen (the result list) settles first
        repeat(20) { idleMainLooperAndWorkerThreads() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.realty.example/advertise")))
        shadowOf(Looper.getMainLooper()).idle()
        val main = controller.get()

        val screen = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(screen.toString(), screen is AdvertiseFragment)
        screen!!.requireView().findViewById<Button>(R.id.button_advertise)!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("url")!!.startsWith("https://anuncie.realty.example/"))
    }
}
