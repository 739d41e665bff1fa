/*
 * Opens a listing detail page from a deep link through the started app's helpers, then inspects
 * the intents it starts through Robolectric's shadow instead of letting them launch. The first
 * test follows the "Explorar" intent into a real GalleryTabListActivity and reads its Compose
 * texts. The second builds a copy of the loaded listing without image media and opens the gallery
 * on it. Idling the main looper for 200 ms lets delayed UI work run before texts are read.
 */
package com.brimeria.ldp

import android.os.Looper
import app.gallery.model.toLdpListing
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.openGalleryTabListOnTab
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.jalderex.videoplayer.YoutubePlayerActivity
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
 * The gallery screen as a listing's detail page opens it from its address section's "Explorar": on
 * its map tab, with the loaded listing's tabs (photos first, its video, and the map, since it has
 * coordinates). The section's video link opens the YouTube player on the listing's video. The photos tab
 * of a listing without photos shows an empty list.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalleryTabListTest {
    /**
     * Starts the app once per test, which the deep-link and gallery helpers depend on.
     */
    @get:Rule val app = StartedAppRule()

    @Test
    fun exploreOpensTheGalleryOnItsMapTabAndTheVideoLinkThePlayer() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/aluguel-casa-id-2700135/")

        clickText(ldp.window.decorView, ldp.getString(R.string.ldp_explore))
        // Pops the latest intent the detail page started; nothing launches, so the test builds the
        // gallery activity from it.
        val explore = shadowOf(ldp).nextStartedActivity
        val mapTab = ldp.getString(GalleryItemTab.MAP.titleRes)
        // The initial tab travels as its localised title, so the expected value comes from the
        // same string resource.
        assertEquals(mapTab, explore.getStringExtra("initial-tab-selected"))
        // Built from the captured intent, so the gallery receives exactly the extras the detail
        // page sent.
        val gallery = Robolectric.buildActivity(GalleryTabListActivity::class.java, explore).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val texts = composeTexts(gallery.window.decorView)
        val videoTab = ldp.getString(GalleryItemTab.VIDEO.titleRes)
        // The full text list is the failure message, so a missing tab shows what was actually
        // rendered.
        assertTrue(texts.toString(), listOf(ldp.getString(GalleryItemTab.PHOTOS.titleRes), videoTab, mapTab).all { it in texts })

        // Clicked on the detail page, not the gallery, so the player intent is popped from the
        // detail page's shadow.
        clickText(ldp.window.decorView, videoTab)
        val player = shadowOf(ldp).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, player.component?.className)
        assertEquals("https://www.youtube.com/watch?v=lclVideo001", player.getStringExtra("videoUrl"))
    }

    @Test
    fun thePhotosTabOfAListingWithoutPhotosOpens() {
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/aluguel-casa-id-2700135/")
        // Drops only media typed IMAGE; copy keeps every other field of the loaded listing.
        val withoutPhotos = ldp.viewModel.listing!!.toLdpListing().let { it.copy(medias = it.medias.filter { m -> m.type != "IMAGE" }) }
        // Opened on the map tab, so reaching the photos tab requires the click below.
        val gallery = openGalleryTabListOnTab(ldp, withoutPhotos, ldp.getString(GalleryItemTab.MAP.titleRes))

        val photosTab = ldp.getString(GalleryItemTab.PHOTOS.titleRes)
        clickText(gallery.window.decorView, photosTab)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        layOutComposeContent(gallery.window.decorView)
        // Passes only if the screen still renders its tabs after switching to a photos tab with an
        // empty list.
        assertTrue(photosTab in composeTexts(gallery.window.decorView))
    }
}
