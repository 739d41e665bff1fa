/*
 * Opens the full-screen photo gallery from the listing page. It first sends an analytics
 * gallery-open event, then starts an ACTION_VIEW intent on the gallery deep link, carrying the
 * listing info and the current photo index. The business type stored in the filter parameters is
 * folded into the listing info.
 */
package com.jalrelix.imoveis.ldp.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.pageCategory
import androidx.activity.result.ActivityResultLauncher
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.getImageUrls
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import navigation.LdpNavigationProvider
import app.gallery.model.toListingInfo
import resources.R

internal class LdpNavigationProviderImpl(
    private val analyticsProvider: LDPAnalyticsProviderImpl,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val remoteConfigProvider: RemoteConfigProvider,
    val localNavigationProvider: LocalLdpNavigationProviderImpl,
) : LdpNavigationProvider {

    internal var pendingRequest: ActivityResultLauncher<*>? = null

    /**
     * Read on the first openGallery call and cached for this instance's life, so later filter
     * changes are not seen. Null when execute() returns null or has no businessType.
     */
    private val selectedBusinessType by lazy {
        loadFilterParamsInteractor.execute()?.businessType
    }

    override fun openGallery(context: Context, listing: LDPListing, currentGalleryPosition: Int) {
        // count is the number of image URLs, and position is the photo the user was on when
        // opening.
        analyticsProvider.sendGalleryEvent(
            position = currentGalleryPosition,
            listingId = listing.id,
            count = listing.getImageUrls().size,
            action = GalleryAction.OPEN,
            subject = LDPGallerySubject.PHOTO,
            screen = LDPScreen.GRID_GALLERY,
            category = listing.pageCategory()
        )

        // Resolves the lazy value once for this call.
        val selectedBusinessType = selectedBusinessType
        val listingInfo = listing.toListingInfo(selectedBusinessType)
        val deepLink =
            Intent().apply {
                // The URI is the custom protocol string formatted with the gallery path prefix as
                // its argument.
                data =
                    Uri.parse(
                        context.getString(
                            R.string.zap_custom_url_protocol,
                            context.getString(R.string.gallery_full_screen_path_prefix)
                        )
                    )
                action = Intent.ACTION_VIEW
                // These extra keys are literals that the receiving screen must read under the same
                // names. REFERENCE_INDEX sets the photo the gallery starts on.
                putExtra("GALLERY_LISTING_INFO_KEY", listingInfo)
                putExtra("REFERENCE_INDEX", currentGalleryPosition)
                putExtra("screenSource", "propertyDetailScreen")
                putExtra("SHOW_GALLERY_LIST", true)
            }
        context.startActivity(deepLink)
    }
}
