package com.jallelin.resultpage

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.jalderex.core.domain.entity.listing.Listing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The result list in the started app asks for the next page when it is scrolled to its end, and
 * appends that page's listings to the first page's.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultPageNextPageTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun scrollingToTheEndOfTheListLoadsTheNextPage() {
        // The data set holds 12 used listings for sale; 15 more make 27, over the app's page of 24.
        repeat(15) { app.backend.copyListing("2700142", "29000${10 + it}") }
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        fun shownIds() = (main.resultPageViewModel.loadState.value as? OnListingRefreshed)
            ?.resultListings?.listings?.map { (it as Listing).id }
        val firstPage = awaitValue { shownIds()?.takeIf { it.isNotEmpty() } }
        assertEquals(24, firstPage.size)

        fun list() = lastComposeNodeMatching(main.window.decorView) {
            it.config.getOrNull(SemanticsProperties.TestTag) == "listings-lazy-column"
        }
        // Scrolled item by item, as a finger would, to the last of its header and 24 listings.
        for (item in 1..24) {
            awaitValue { layOutComposeContent(main.window.decorView); list() }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(item)
            idleMainLooperAndWorkerThreads()
        }
        val both = awaitValue(whatWasSeen = { shownIds() }) {
            layOutComposeContent(main.window.decorView)
            shownIds()?.takeIf { it.size > 24 }
        }
        assertEquals(firstPage, both.take(24))
        assertEquals(27, both.toSet().size)
    }
}
