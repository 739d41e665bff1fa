package com.brimeria.ldp.ui.review

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.gallery.model.toLdpListing
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import br.com.jalrelix.imoveis.unmergedComposeRoot
import com.brimeria.ldp.ReviewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalderex.core.domain.interactor.review.GetReviewStatusInteractor
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/**
 * The review of a contacted listing, opened the way the contacted list's positive answer opens it
 * (lead id, the listing, sale, area) for a listing the started app loaded: its listing card shows
 * the prices in reais, the rating bar shows its five stars, each read out with its rate, and rating
 * 4 stars brings up the high-rating options (the app's default list). Sending stores the
 * listing's review, and no advertiser review.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReviewRatingStarsTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theListingRatingShowsFiveStarsAndSendingPostsTheListingsReviewOnly() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        // The review's options come from the remote value ldp_list_attendance: here the app's shipped default.
        awaitValue { FirebaseRemoteConfig.getInstance().getString("ldp_list_attendance").takeIf { it.isNotEmpty() } }
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (ldp.viewModel.listing != null) break
            Thread.sleep(20)
        }
        val listing = ldp.viewModel.listing
        assertNotNull(listing)

        val intent = Intent(ldp, ReviewActivity::class.java)
            .putExtra("leadId", "lead-review-1")
            .putExtra("listing", listing!!.toLdpListing())
            .putExtra("isSale", true)
            .putExtra("listingArea", "57")
        val review = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()
        var stars = emptyList<String>()
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            stars = unmergedComposeRoot(review.window.decorView)?.let { descriptions(it) }.orEmpty().filter { "estrela" in it }
            if (stars.size == 5) break
            Thread.sleep(20)
        }
        assertEquals(listOf("1 estrela", "2 estrelas", "3 estrelas", "4 estrelas", "5 estrelas"), stars)
        // the listing card shows the sale's price and IPTU in reais, as the listing page does
        val card = composeTexts(review.window.decorView)
        assertTrue(card.toString(), "R$ 399.000" in card && "IPTU R$ 135" in card)

        val fourth = unmergedComposeRoot(review.window.decorView)?.let { tagged(it, "listing-rating-4") }
        assertNotNull(fourth)
        fourth!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val texts = composeTexts(review.window.decorView)
        assertTrue(texts.toString(), review.getString(com.brimeria.ldp.R.string.ldp_review_options_high_rating_title) in texts)

        // Sending posts the listing's review only: the screen shows no advertiser block to rate.
        clickText(review.window.decorView, "Fotos")
        clickLastComposeNodeShowingText(review.window.decorView, review.getString(com.brimeria.ldp.R.string.ldp_review_send))
        val status = GlobalContext.get().get<GetReviewStatusInteractor>()
        awaitValue { runBlocking { status.execute("lead-review-1-${listing.id}").first() }.takeIf { !it } }
        assertTrue(runBlocking { status.execute("lead-review-1").first() })
    }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
        node.children.forEach { child -> tagged(child, tag)?.let { return it } }
        return null
    }
}
