/*
 * Builds the card model in one pass and keeps no state, so each call reads only the listing and
 * its arguments. It drops the favorites when defaultsMask has the 4 bit set, resolves the unit
 * type through the glossary, picks one pricing entry and turns its strings into the card's enums,
 * keeps only image media as photos, and derives the highlight and premium flags from the
 * publication type.
 */
package listingcardmapper

import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import com.brimeria.zap.views.listingcard.entity.AndroidViewsRentPeriod
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import ui.listingcard.entity.AndroidViewsAccount
import ui.listingcard.entity.AndroidViewsAddress
import ui.listingcard.entity.AndroidViewsListing
import ui.listingcard.entity.AndroidViewsPricingInfo
import ui.listingcard.entity.AndroidViewsRating
import ui.listingcard.entity.AndroidViewsRentalInfo

/**
 * The listing card's model (AndroidViewsListing) of a listing, as ListingCardFactory draws it.
 * Like CommonUtils.mapListingWithDefaults, bit 4 of defaultsMask clears the favorites; the
 * pricing entry of businessType is used, else the first one. The unit type is the glossary's
 * singular name when the glossary has it.
 */
fun Listing.toListingCardModel(
    glossary: Glossary?,
    favoriteIds: List<String> = emptyList(),
    defaultsMask: Int = 0,
    businessType: String? = null
): AndroidViewsListing {
    // A mask of 4 or 6 gives no favorites, so isFavorite below is false; a mask of 0 or 3 keeps
    // favoriteIds, because 3 and 4 is 0.
    val favorites = if ((defaultsMask and 4) != 0) emptyList() else favoriteIds
    // An empty unitTypes list gives an empty key, which is also what the lookup falls back to.
    val unitTypeKey = unitTypes.firstOrNull().orEmpty()
    // Only a non-empty glossary name wins, with its first letter uppercased, so "house" gives
    // "House". A null glossary, a missing translation or an empty name leaves the raw key.
    val unitType = glossary?.getUnitTypeTranslation(unitTypeKey)?.singular
        ?.takeIf { it.isNotEmpty() }
        ?.replaceFirstChar { it.uppercase() }
        ?: unitTypeKey
    // Passing null as businessType matches only an entry whose businessType is null; otherwise the
    // first entry is used. An empty pricingInfos list leaves pricingInfo null.
    val pricing = (pricingInfos.firstOrNull { it.businessType == businessType } ?: pricingInfos.firstOrNull())?.let {
        // Enum names are matched exactly, case included, so a lowercase "sale" falls back just
        // like an unknown value.
        AndroidViewsPricingInfo(
            it.rentalInfo?.let { rental ->
                AndroidViewsRentalInfo(
                    // Periods matching no constant fall back to MONTHLY, business types to SALE.
                    AndroidViewsRentPeriod.entries.firstOrNull { period -> period.name == rental.period }
                        ?: AndroidViewsRentPeriod.MONTHLY,
                    rental.monthlyRentalTotalPrice,
                    rental.displayPeriod,
                    rental.warranties
                )
            },
            AndroidViewsBusinessType.entries.firstOrNull { type -> type.name == it.businessType }
                ?: AndroidViewsBusinessType.SALE,
            it.yearlyIptu,
            it.monthlyCondoFee,
            it.price
        )
    }
    // This one filtered list fills both labels and photos, and its size is totalPhotos. Type
    // matching ignores case, so "image" counts.
    val photos = medias.filter { it.type.equals("IMAGE", ignoreCase = true) }.map { it.url }
    // Only the first publication type is read. Any value other than "STANDARD" marks the card
    // highlighted, and only PREMIUM or SUPER_PREMIUM mark it premium.
    val publication = publicationType.first
    return AndroidViewsListing(
        id = id,
        tags = stamps,
        labels = photos,
        unitType = unitType,
        extra = null,
        pricingInfo = pricing,
        bedrooms = bedrooms.map { it.toString() },
        bathrooms = bathrooms.map { it.toString() },
        parkingSpaces = parkingSpaces.map { it.toString() },
        area = usableAreas,
        address = address?.let {
            // The arguments are positional, in this order: state, city, neighborhood, state
            // acronym, street, zone.
            AndroidViewsAddress(it.state, it.city, it.neighborhood, it.stateAcronym, it.street, it.zone)
        },
        isHighlighted = publication != "STANDARD",
        isPremium = publication == "PREMIUM" || publication == "SUPER_PREMIUM",
        account = AndroidViewsAccount(
            account.id,
            account.name,
            // The logo URL template gets fixed values: "/{action}/{width}x{height}/" becomes
            // "/fit-in/200x200/".
            account.logoUrl
                ?.replace("{action}", "fit-in")
                ?.replace("{width}", "200")
                ?.replace("{height}", "200"),
            account.licenseNumber,
            account.createdDate,
            account.tier,
            account.rating?.let { AndroidViewsRating(it.score, it.totalRatings) },
            account.totalCountByFilter,
            account.totalCountByAdvertiser,
            account.verificationStatus
        ),
        description = description,
        publicationType = publication,
        constructionStatus = constructionStatus.first,
        videoUrl = medias.firstOrNull { it.type.equals("VIDEO", ignoreCase = true) }?.url,
        isFavorite = favorites.contains(id),
        title = title,
        photos = photos,
        totalPhotos = photos.size
    )
}
