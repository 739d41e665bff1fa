/*
 * Opens a listing's detail page from a web link, loads the same listing through the Koin-provided
 * interactor, and asks the detail page's navigation provider to open the gallery at photo index 1.
 * It then checks two things: that the manifest resolves the started intent to GalleryFullScreen,
 * and the title the gallery shows once it starts.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.os.Looper
import app.gallery.model.toLdpListing
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.LdpNavigationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The detail page opens a listing's photos in the full-screen gallery: its navigation provider sends
 * the gallery deep link (imoveis://galeria), the manifest gives it to GalleryFullScreen, which pages
 * through the listing's photos from the one asked for.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FullScreenGalleryTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theDetailPageOpensThePhotosInTheFullScreenGallery() {
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        val koin = GlobalContext.get()
        // The interactor's flow is read once with first(), and toLdpListing turns the result into
        // the model that openGallery takes.
        val listing = runBlocking { koin.get<GetListingByIdInteractor>().execute("2700107").first() }.toLdpListing()

        // Index 1 is zero-based, so the title below counts it as photo 2.
        koin.get<LdpNavigationProvider>().openGallery(ldp, listing, 1)
        // The provider's intent is only recorded, not launched, so the test resolves and starts it
        // itself.
        val galleryIntent = shadowOf(ldp).nextStartedActivity
        // Resolving goes through the manifest's filters, so this checks where the deep link lands
        // rather than a class the provider might name.
        val target = ldp.packageManager.resolveActivity(galleryIntent, 0)!!.activityInfo.name
        assertEquals(GalleryFullScreen::class.java.name, target)

        val gallery = Robolectric.buildActivity(GalleryFullScreen::class.java, galleryIntent).setup().get()
        // Idling runs the work posted during setup, so the title is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 de 2 fotos", gallery.supportActionBar?.title)
    }
}
