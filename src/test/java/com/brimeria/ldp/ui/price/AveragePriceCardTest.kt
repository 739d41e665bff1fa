package com.brimeria.ldp.ui.price

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.gallery.model.toLdpListing
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.composeRoots
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.deepestClickableShowing
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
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
import resourceprovider.ComposableResourceProvider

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

    @Test
    fun aFailedAnalysisShowsALabelledRetryButton() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-apartamento-id-2700100/")
        // the pricing back-end knows no listing 9999999, so its analysis ends in the generic error
        val unknown = ldp.viewModel.listing!!.toLdpListing().copy(id = "9999999")
        val resources = GlobalContext.get().get<ComposableResourceProvider>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            resources.GetDesignSystemTheme {
                AveragePriceContainer(
                    listing = unknown,
                    priceText = "340000",
                    composableResourceProvider = resources,
                    businessType = LDPBusinessType.SALE,
                )
            }
        }
        val error = host.getString(R.string.ldp_market_status_error_title)
        awaitValue({ composeTexts(host.window.decorView) }) { error.takeIf { it in composeTexts(host.window.decorView) } }
        // the retry slot under the error is a button that reads "Tentar novamente"
        val root = composeRoots(host.window.decorView).first().semanticsOwner.rootSemanticsNode
        assertNotNull(composeTexts(host.window.decorView).toString(), deepestClickableShowing(root, "Tentar novamente"))
    }
}
