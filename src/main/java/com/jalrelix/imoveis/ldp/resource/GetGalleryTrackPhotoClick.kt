/*
 * Handles a tap on a gallery photo by first logging an OPEN event for the tapped index and then
 * starting the activity built by StreetViewIntents for the listing. Because tracking comes first,
 * the event is requested even if building or starting the activity fails. The view model's
 * remoteConfigProvider must be a FirebaseRemoteConfigProvider, or the cast throws
 * ClassCastException after tracking and before navigation.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import app.common2.CommonUtils
import navigation.StreetViewIntents

internal class GetGalleryTrackPhotoClick(
    private val provider: LDPComposableResourceProviderImpl,
    private val galleryListing: LDPListing,
    private val images: List<String>,
    private val context: Context,
    private val listing: LDPListing,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Here both the id and the page category come from galleryListing, while the opened
        // activity receives listing; index is forwarded as given, without a check against
        // images.size.
        provider.viewModel.trackGalleryAction(
            index,
            galleryListing.id,
            images.size,
            GalleryAction.OPEN,
            LDPGallerySubject.PHOTO,
            LDPScreen.HERO_GALLERY,
            CommonUtils.pageCategory(galleryListing),
        )

        // The street view flag only configures the opened gallery, it does not gate it
        context.startActivity(
            StreetViewIntents.createIntent(
                context,
                listing,
                null,
                (provider.viewModel.remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
                    .getBoolean(RemoteConfigKeys.LDP_GALLERY_STREET_VIEW_ENABLED),
            ),
        )
    }
}
