package com.jalrelix.imoveis.ldp.ui

import android.os.Looper
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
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
 * The listing detail page as the app opens it from a listing's deep link: the content set in
 * onCreate (the page inside the design system theme) shows the listing the back-end returns, with
 * its title and address, and the contact bar under it.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListingDetailPageScreenTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theDetailPageShowsTheLoadedListing() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        assertEquals(ListingDetailPageActivity::class.java.name, ldpIntent.component?.className)

        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        var texts = emptyList<String>()
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = composeTexts(ldp.window.decorView)
            if ("Casa com 57 m2 em Jardim Boreal" in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), "Casa com 57 m2 em Jardim Boreal" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Avenida Marfim") })
        assertTrue(texts.toString(), ldp.getString(com.jalrelix.imoveis.ldp.R.string.bottom_sheet_lead_call_to_action_with) in texts)
    }
}
