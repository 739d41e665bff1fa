package com.brimeria.seldavex_lib.ui

import android.os.Looper
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The agency page as the started app opens it: an agency link (/imobiliaria/{legacy id}/...) handed
 * to the main screen starts the page, which shows the agency and its listings from the back-end.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgencyPageTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun anAgencyLinkShowsTheAgencyAndItsListings() {
        val page = openAgencyPage()
        val texts = page.texts()
        // the data set gives the account 8 listings in three cities; the first is laid out below the header
        assertTrue(texts.toString(), "8 imóveis anunciados" in texts)
        assertTrue(texts.toString(), "Curitiba | Rio de Janeiro | Sao Paulo" in texts)
        assertTrue(texts.toString(), "Apartamento com 40 m2 em Vila Aurora" in texts && "R$ 340.000" in texts)
    }

    @Test
    fun aRetryAfterAFailedLoadShowsTheAgencysListings() {
        val intent = openDeepLinkOnMainScreen("https://www.realty.example/imobiliaria/40871/imobiliaria-horizonte-ficticia/")
        val port = URL(app.backend.baseUrl()).port
        app.backend.stop()
        val page = Robolectric.buildActivity(SeldaVexActivity::class.java, intent).setup().get()
        val retry = page.getString(com.brimeria.seldavex_lib.R.string.error_screen_button_title)
        await({ page.texts().toString() }) { page.texts().takeIf { retry in it } }
        app.backend.start(port)
        clickText(page.window.decorView, retry)
        await({ page.texts().toString() }) { page.texts().takeIf { "Apartamento com 40 m2 em Vila Aurora" in it } }
    }
}

/** Test helper: waits (up to 30 s of wall time: the page's requests run on real threads) for [value]. */
internal fun <T : Any> await(what: () -> String, value: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        value()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return value() ?: throw AssertionError("nothing came: ${what()}")
}

/** Test helper: the page's texts once laid out (Robolectric draws no frames, so the lazy list is laid out here). */
internal fun SeldaVexActivity.texts(): List<String> {
    layOutComposeContent(window.decorView)
    return composeTexts(window.decorView)
}

/** Test helper: the started app's main screen handed the agency link of the data set's first account. */
internal fun openAgencyPage(): SeldaVexActivity {
    val intent = openDeepLinkOnMainScreen("https://www.realty.example/imobiliaria/40871/imobiliaria-horizonte-ficticia/")
    assertEquals(SeldaVexActivity::class.java.name, intent.component?.className)
    val page = Robolectric.buildActivity(SeldaVexActivity::class.java, intent).setup().get()
    await({ page.texts().toString() }) { page.texts().takeIf { "Imobiliaria Horizonte Ficticia" in it } }
    return page
}
