package com.google.maps.android.compose

import app.links.DeepLinkNavigator
import app.map.MapMarkerManager
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase

/**
 * Click on a listing of the map's mini detail: [target] is the MapMarkerManager that shows it, and
 * [kind] the kind of use it was made for. Opens the listing's detail page.
 */
class MiniDetailListingClick(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (ImovelBase) -> Unit {

    override fun invoke(listing: ImovelBase) {
        val activity = (target as MapMarkerManager).activity ?: return
        // Campaigns open by their campaign code as developments; every other item is an Imovel.
        val isDevelopment = listing is Campanha
        val id = if (listing is Campanha) listing.codCampanha else (listing as Imovel).id
        with(DeepLinkNavigator) {
            activity.openListingDetails(
                listingId = id.toString(),
                isDevelopment = isDevelopment,
                screenSource = "mapScreen"
            )
        }
    }
}
