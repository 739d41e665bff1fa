package com.brimeria.ldp.ui.price

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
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
        ApplicationProvider.getApplicationContext<Application>()
        PrefsUtil.gravar("incentiveFirstAccess", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.realty.example/imovel/venda-apartamento-id-2700100/")))
        shadowOf(Looper.getMainLooper()).idle()
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, shadowOf(main.get()).nextStartedActivity)
            .setup().get()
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

    private fun composeTexts(view: View): List<String> = when {
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.rootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { composeTexts(it) }
}
