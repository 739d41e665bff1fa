package com.brimeria.ldp

import android.os.Looper
import app.gallery.model.toLdpListing
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.jalderex.core.domain.entity.listing.Listing
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The gallery screen as a listing's detail page opens it on its map tab (the address card's
 * intent): the loaded listing's tabs are shown, photos first and the map, since it has coordinates.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalleryTabListTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theGalleryShowsTheListingsTabs() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        var listing: Listing? = null
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            listing = ldp.viewModel.listing
            if (listing != null) break
            Thread.sleep(20)
        }
        assertNotNull(listing)

        val mapTab = ldp.getString(GalleryItemTab.MAP.titleRes)
        val intent = GalleryTabListActivity.createIntent(ldp, listing!!.toLdpListing(), mapTab, false)
        val gallery = Robolectric.buildActivity(GalleryTabListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val texts = composeTexts(gallery.window.decorView)
        assertTrue(texts.toString(), ldp.getString(GalleryItemTab.PHOTOS.titleRes) in texts)
        assertTrue(texts.toString(), mapTab in texts)
    }
}
