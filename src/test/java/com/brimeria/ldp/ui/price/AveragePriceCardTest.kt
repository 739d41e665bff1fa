package com.brimeria.ldp.ui.price

import android.os.Looper
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.brimeria.ldp.R
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The listing detail page, opened from a listing's deep link, shows the average price of like
 * listings: it asks the pricing back-end (the local one) for the listing's range and draws the
 * thermometer card with the range's bounds in reais.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AveragePriceCardTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theDetailPageShowsTheAveragePriceCard() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-apartamento-id-2700100/")
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        val title = ldp.getString(R.string.ldp_range_thermometer_title_sale)
        var texts = emptyList<String>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = composeTexts(ldp.window.decorView)
            if (title in texts && "R$ 340.000" in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), title in texts)
        // the like listings cost 8,500 per m2, so the 40 m2 flat's range is 340,000 .. 340,000:
        // both bounds and the pin read R$ 340.000
        assertTrue(texts.toString(), texts.count { it == "R$ 340.000" } >= 2)
    }
}
