package com.brimeria.ldp

import app.gallery.model.toLdpListing
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.openGalleryTabListOnTab
import br.com.jalrelix.imoveis.openListingDetailPageFromLink
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        val ldp = openListingDetailPageFromLink("https://www.realty.example/imovel/venda-casa-id-2700107/")

        val mapTab = ldp.getString(GalleryItemTab.MAP.titleRes)
        val gallery = openGalleryTabListOnTab(ldp, ldp.viewModel.listing!!.toLdpListing(), mapTab)
        val texts = composeTexts(gallery.window.decorView)
        assertTrue(texts.toString(), ldp.getString(GalleryItemTab.PHOTOS.titleRes) in texts)
        assertTrue(texts.toString(), mapTab in texts)
    }
}
