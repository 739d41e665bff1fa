/*
 * Robolectric test that calls the link opener with the application context and checks two hops:
 * first the intent it records, then a real web view screen built from that intent.
 */
package androidx.work

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.commons.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opening a link (advertise, profile and proposal links go through MadMetricsEvent.openUrlInCustomTab): with no custom-tabs
 * browser on the device, the link opens in the app's own web view screen with its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LinkOpenerTest {

    @Test
    fun linkWithoutCustomTabsBrowserOpensInAppWebView() {
        // An application context is not an activity, so starting a screen from it needs
        // FLAG_ACTIVITY_NEW_TASK, which line-level check below asserts.
        val app = ApplicationProvider.getApplicationContext<Application>()
        MadMetricsEvent.openUrlInCustomTab(app, "https://painel.realty.example/anuncios", "Anúncios")

        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity takes the oldest recorded one.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // Masking with and checks only this one bit, so other flags the opener adds do not fail
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // The recorded intent is replayed into a built WebViewActivity to prove the screen turns
        // it into a loaded page and a toolbar title.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val webView = activity.findViewById<WebView>(br.com.jalrelix.imoveis.R.id.web_view)
        // Robolectric's shadow WebView remembers the last URL given to it instead of fetching
        // anything.
        assertEquals("https://painel.realty.example/anuncios", shadowOf(webView).lastLoadedUrl)
        assertEquals("Anúncios", activity.findViewById<Toolbar>(br.com.jalrelix.imoveis.R.id.toolbar)!!.title)
    }
}
