package mapper

import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import listingcardmapper.toListingCardModel
import ui.listingcard.entity.AndroidViewsListing

/**
 * Maps listings to the models the listing cards draw.
 */
object ListingMapper {

    /**
     * The card model of [listing]: its pricing entry for [businessType] (else the first one),
     * marked as favorite when its id is in [favoriteIds].
     */
    fun mapListing(
        listing: Listing,
        businessType: String?,
        glossary: Glossary,
        favoriteIds: List<String>
    ): AndroidViewsListing = listing.toListingCardModel(glossary, favoriteIds, businessType = businessType)

    /**
     * The number the listing takes WhatsApp leads on, null when it has none.
     */
    fun getWhatsAppNumber(listing: Listing): String? = listing.whatsappNumber
}
