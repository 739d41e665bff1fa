package com.jalrelix.imoveis.ldp.ui

import android.content.Intent
import android.os.Looper
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A similar (deduplicated) listing opened from the detail page: the page's open-similar action
 * starts the app's detail-page deep link for that listing, with the list screen as its source.
 * (The page's deduplication row is shown only when the view model's deduplication flag is set,
 * which nothing in the app sets, so the action is driven directly with the page's own listing.)
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class OpenSimilarListingTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun openingASimilarListingStartsItsDetailPage() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")

        DetailScreenOpenSimilarAction(ldp, ldp.viewModel.listing!!)("2700114", false)

        val started: Intent = shadowOf(ldp).nextStartedActivity
        assertEquals("imoveis://imovel", started.dataString)
        assertEquals("2700114", started.getStringExtra("EXTRA_LISTING_ID"))
        assertEquals("listScreen", started.getStringExtra("screenSource"))
        // The link goes to the app's own deep-link entry, which hands it to the main screen; the
        // main screen opens the detail page with the link's extras, so the page loads that listing.
        assertEquals(ldp.packageName, ldp.packageManager.resolveActivity(started, 0)?.activityInfo?.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.newIntent(shadowOf(Robolectric.buildActivity(SplashScreenActivity::class.java, started).setup().get()).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(main.get()).nextStartedActivity
        assertEquals(ListingDetailPageActivity::class.java.name, detail?.component?.className)
        assertEquals("2700114", Robolectric.buildActivity(ListingDetailPageActivity::class.java, detail).setup().get().listingId)
    }
}
