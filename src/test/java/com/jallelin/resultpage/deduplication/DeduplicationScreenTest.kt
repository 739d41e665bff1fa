package com.jallelin.resultpage.deduplication

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallelin.resultpage.OnListingRefreshed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Grouped results in the started app: with the grouping on, the result card that stands for two
 * listings of one source opens the screen that lists the group from the back-end.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeduplicationScreenTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun aGroupedCardOpensTheScreenListingItsListings() {
        // a second used listing for sale from the source of the first one (src-0)
        app.backend.copyListing("2700107", "2900001")
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        awaitValue { main.resultPageViewModel.loadState.value as? OnListingRefreshed }
        // the grouping's remote flag, as set in the console (over the defaults the main screen sets),
        // then the list loads again as after a filter change
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        repeat(10) {
            awaitValue {
                remoteConfig.getBoolean("deduplication_2023_enabled").takeIf { it }
                    ?: null.also { remoteConfig.setDefaultsAsync(mapOf("deduplication_2023_enabled" to true)) }
            }
            idleMainLooperAndWorkerThreads()
        }
        main.resultPageViewModel.initialLoad(null)
        awaitValue(whatWasSeen = { composeTexts(main.window.decorView) + remoteConfig.getBoolean("deduplication_2023_enabled") }) {
            layOutComposeContent(main.window.decorView)
            // the grouped card comes after the header and the page's three developments
            lastComposeNodeMatching(main.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "listings-lazy-column" }
                ?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(4) }
            composeTexts(main.window.decorView).takeIf { "Ver anúncios" in it }
        }
        clickText(main.window.decorView, "Ver anúncios")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("2700107" to "src-0", opened.getStringExtra("mainListingId") to opened.getStringExtra("sourceId"))

        val screen = Robolectric.buildActivity(DeduplicationActivity::class.java, opened).setup().get()
        awaitValue(whatWasSeen = { composeTexts(screen.window.decorView) }) {
            layOutComposeContent(screen.window.decorView)
            // the group's header and, under the list's title, the cards of its listings
            composeTexts(screen.window.decorView).takeIf { texts ->
                "Anunciantes deste imóvel" in texts && texts.count { it == "Casa com 57 m2 em Jardim Boreal" } >= 2
            }
        }
    }
}
