package com.jalrelix.imoveis.ldp.ui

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
        ApplicationProvider.getApplicationContext<Application>()
        PrefsUtil.gravar("incentiveFirstAccess", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.realty.example/imovel/venda-casa-id-2700107/")))
        shadowOf(Looper.getMainLooper()).idle()
        val ldpIntent = shadowOf(main.get()).nextStartedActivity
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

    private fun composeTexts(view: View): List<String> = when {
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.rootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { composeTexts(it) }
}
