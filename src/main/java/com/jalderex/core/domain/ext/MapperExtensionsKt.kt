/*
 * Converts cloud response entities into domain listings and location suggestion groups, turning
 * coded values (amenities, construction status, publication type, rental period, state) into
 * readable ones through a Glossary. ListingResponse.toListing reads the nested listing plus the
 * response's own account data, and converts its children with the response passed as their parent.
 * GlueListing.toListing builds the same Listing from a flat record, taking account, link, trust
 * score and stats from a separate ListingResponse. Both list overloads map each response and then
 * apply distinct. Location suggestions are split into four fixed groups, and withGlossary then
 * rewrites each item's address from the glossary.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.data.datasource.cloud.entity.GlueListing
import com.jalderex.core.data.datasource.cloud.entity.ListingResponse
import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse
import com.jalderex.core.data.datasource.cloud.entity.UnparsedListingKt
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.Campaign
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.listing.PricingInfo
import com.jalderex.core.domain.entity.listing.SeasonalCampaign
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionGroup
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionResponse

/**
 * Each child is converted with this response as the extra argument, which matches
 * GlueListing.toListing, so children take their account, link, trust score and account stats from
 * this parent. campaignsMap is looked up by stamp; when it is null, campaigns is empty, but
 * campaignTrackIds still holds the stamps.
 */
fun ListingResponse.toListing(
    glossary: Glossary,
    campaignsMap: Map<String, SeasonalCampaign>? = null,
): Listing {
    // Any exception raised while building, whether from a glossary lookup, a child conversion or
    // the Listing constructor, is caught. A placeholder is returned instead, so one bad entry does
    // not abort a whole toListings batch.
    return try {
        // Nullable lists default to empty, except stamps, which keeps the raw stamps
        // and may stay null. Media with an empty url are dropped, and only the first property
        // developer is kept.
        Listing(
            address = listing.address,
            advertiserId = listing.advertiserId,
            advertiserContact = listing.advertiserContact,
            amenities = glossary.toAmenityItems(listing.amenities),
            bathrooms = listing.bathrooms ?: listOf(),
            bedrooms = listing.bedrooms ?: listOf(),
            buildings = listing.buildings,
            constructionStatus = glossary.getConstructionStatus(listing.constructionStatus),
            contractType = listing.contractType,
            createdAt = listing.createdAt,
            description = listing.description,
            displayAddressType = listing.displayAddressType,
            externalId = listing.externalId,
            id = listing.id,
            legacyId = listing.legacyId ?: "",
            floors = listing.floors ?: listOf(),
            listingType = listing.listingType,
            parkingSpaces = listing.parkingSpaces ?: listOf(),
            pricingInfos = listing.pricingInfos.map { pricePeriodWithGlossary(it, glossary) },
            propertyType = listing.propertyType,
            publicationType = glossary.getPublicationType(listing.publicationType),
            showPrice = listing.showPrice,
            status = listing.status,
            suites = listing.suites ?: listOf(),
            title = listing.title,
            totalAreas = listing.totalAreas?.filterNotNull() ?: listOf(),
            unitSubTypes = listing.unitSubTypes,
            unitTypes = listing.unitTypes,
            campaigns = campaignsMap?.findCampaigns(listing.stamps) ?: listOf(),
            campaignTrackIds = listing.stamps ?: listOf(),
            unitsOnTheFloor = listing.unitsOnTheFloor,
            updatedAt = listing.updatedAt,
            deletedAt = listing.deletedAt,
            usableAreas = listing.usableAreas,
            usageTypes = listing.usageTypes,
            account = account,
            link = link,
            medias = medias.filter { it.url.isNotEmpty() },
            deliveredAt = listing.deliveredAt,
            whatsappNumber = listing.whatsappNumber,
            sourceId = listing.sourceId,
            listingsCount = listing.listingsCount,
            refListingId = listing.refListingId,
            stamps = listing.stamps,
            trustScore = trustScore,
            accountStats = accountStats,
            enhancedDevelopment = listing.enhancedDevelopment,
            condominiumName = listing.condominiumName,
            propertyDevelopers = listing.propertyDevelopers?.firstOrNull(),
            children = children?.map { it.toListing(this, glossary, campaignsMap) },
            unitFloor = listing.unitFloor,
            constructionStatusCalendar = listing.constructionStatusCalendar,
        )
    } catch (ex: Exception) {
        // The exception is dropped, and the caller gets a placeholder in this entry's place. If
        // several entries fail and their placeholders compare equal, the later distinct call keeps
        // only one of them.
        UnparsedListingKt.buildUnparsedListing()
    }
}

// Resolves each stamp to its seasonal campaign, skipping stamps without one.
private fun Map<String, SeasonalCampaign>?.findCampaigns(campaigns: List<String>?): List<Campaign> {
    // A null stamp list or a null map gives an empty list. Output keeps stamp order, and a stamp
    // that appears twice yields its campaign twice. Example: stamps ["a", "b"] with a map holding
    // only "b" gives one Campaign.
    return campaigns?.mapNotNull { id -> this?.get(id)?.toCampaign() } ?: listOf()
}

/**
 * Swaps the rental period code for the glossary's singular label and returns a new PricingInfo.
 * The input is returned unchanged when it has no rentalInfo or when rentalInfo has no period.
 */
fun pricePeriodWithGlossary(priceInfo: PricingInfo, glossary: Glossary): PricingInfo {
    return priceInfo.rentalInfo?.let { rentalInfo ->
        rentalInfo.period?.let { period ->
            val rental = rentalInfo.copy(period = glossary.period?.get(period)?.singular)
            priceInfo.copy(rentalInfo = rental)
        }
    } ?: priceInfo
}

/**
 * Campaign is built positionally from id, active, name and stamp. Its images are the media image
 * URLs, and media without an imageUrl are skipped.
 */
private fun SeasonalCampaign.toCampaign(): Campaign {
    return Campaign(id, active, name, stamp, medias.mapNotNull { it.imageUrl })
}

/**
 * The stamp-keyed campaign map is rebuilt from seasonalCampaigns for each listing. associateBy
 * keeps the last campaign when two share a stamp. If seasonalCampaigns is null, the map is null
 * and every listing gets empty campaigns.
 */
fun ListingsResponse.toListings(glossary: Glossary): List<Listing> {
    return search.result.listings.map { listingResponse ->
        listingResponse.toListing(
            glossary = glossary,
            campaignsMap = seasonalCampaigns?.associateBy { it.stamp }
        )
    }.distinct()
}

/**
 * Same conversion as the ListingsResponse overload, but the caller supplies a campaign map that
 * must already be keyed by stamp.
 */
fun List<ListingResponse>.toListings(
    glossary: Glossary,
    campaignsMap: Map<String, SeasonalCampaign>?
): List<Listing> {
    return map { listingResponse ->
        listingResponse.toListing(
            glossary = glossary,
            campaignsMap = campaignsMap
        )
    }.distinct()
}

/**
 * Builds a Listing from the flat record's own fields; only account, link, trustScore and
 * accountStats come from listingResponse. Unlike the response version, medias may be null and
 * becomes an empty list. children and constructionStatusCalendar are always null, so listings
 * built here never nest further.
 */
fun GlueListing.toListing(
    listingResponse: ListingResponse,
    glossary: Glossary,
    campaignsMap: Map<String, SeasonalCampaign>? = null,
): Listing {
    return try {
        Listing(
            address = address,
            advertiserId = advertiserId,
            advertiserContact = advertiserContact,
            amenities = glossary.toAmenityItems(amenities),
            bathrooms = bathrooms ?: listOf(),
            bedrooms = bedrooms ?: listOf(),
            buildings = buildings,
            constructionStatus = glossary.getConstructionStatus(constructionStatus),
            contractType = contractType,
            createdAt = createdAt,
            description = description,
            displayAddressType = displayAddressType,
            externalId = externalId,
            id = id,
            legacyId = legacyId ?: "",
            floors = floors ?: listOf(),
            listingType = listingType,
            parkingSpaces = parkingSpaces ?: listOf(),
            pricingInfos = pricingInfos.map { pricePeriodWithGlossary(it, glossary) },
            propertyType = propertyType,
            publicationType = glossary.getPublicationType(publicationType),
            showPrice = showPrice,
            status = status,
            suites = suites ?: listOf(),
            title = title,
            totalAreas = totalAreas?.filterNotNull() ?: listOf(),
            unitSubTypes = unitSubTypes,
            unitTypes = unitTypes,
            campaigns = campaignsMap?.findCampaigns(stamps) ?: listOf(),
            campaignTrackIds = stamps ?: listOf(),
            unitsOnTheFloor = unitsOnTheFloor,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            usableAreas = usableAreas,
            usageTypes = usageTypes,
            account = listingResponse.account,
            link = listingResponse.link,
            medias = medias?.filter { it.url.isNotEmpty() } ?: listOf(),
            deliveredAt = deliveredAt,
            whatsappNumber = whatsappNumber,
            sourceId = sourceId,
            listingsCount = listingsCount,
            refListingId = refListingId,
            stamps = stamps,
            trustScore = listingResponse.trustScore,
            accountStats = listingResponse.accountStats,
            enhancedDevelopment = enhancedDevelopment,
            condominiumName = condominiumName,
            propertyDevelopers = propertyDevelopers?.firstOrNull(),
            children = null,
            unitFloor = unitFloor,
            constructionStatusCalendar = null,
        )
    } catch (ex: Exception) {
        // Same fallback as the response version: a conversion failure yields the placeholder
        // instead of throwing.
        UnparsedListingKt.buildUnparsedListing()
    }
}

/**
 * Always returns four groups in a fixed order: city, neighborhood, street, then POIs, and every
 * item is tagged with its group's type. The POI group uses plain let rather than ?.let, so it is
 * built even when pois or its result is null; in that case it has maxScore 0.0 and no locations.
 */
fun LocationSuggestionResponse.toGroups(): List<LocationSuggestionGroup> = listOf(
    LocationSuggestionGroup(
        maxScore = city.maxScore,
        type = LocationSuggestionType.CITY,
        locations = city.result.locations.map { address ->
            LocationSuggestionItem(
                address = address.address,
                type = LocationSuggestionType.CITY,
                url = address.url
            )
        }
    ),
    LocationSuggestionGroup(
        maxScore = neighborhood.maxScore,
        type = LocationSuggestionType.NEIGHBORHOOD,
        locations = neighborhood.result.locations.map { address ->
            LocationSuggestionItem(
                address = address.address,
                type = LocationSuggestionType.NEIGHBORHOOD,
                url = address.url
            )
        }
    ),
    LocationSuggestionGroup(
        maxScore = street.maxScore,
        type = LocationSuggestionType.STREET,
        locations = street.result.locations.map { address ->
            LocationSuggestionItem(
                address = address.address,
                type = LocationSuggestionType.STREET,
                url = address.url
            )
        }
    ),
    pois?.result?.pois.let { pointsOfInterest ->
        LocationSuggestionGroup(
            maxScore = pois?.maxScore ?: 0.0,
            type = LocationSuggestionType.POIS,
            locations = pointsOfInterest?.map { address ->
                LocationSuggestionItem(
                    address = address.address,
                    type = LocationSuggestionType.POIS,
                    url = address.url
                )
            } ?: listOf()
        )
    },
)

// Replaces each location's state with its glossary name and updates the group in place.
fun LocationSuggestionGroup.withGlossary(glossary: Glossary): LocationSuggestionGroup {
    // The locations property is reassigned on this very object, so the group passed in is changed,
    // not copied.
    locations = locations.map { item ->
        val state = glossary.getState(item.address.state)
        // POI items keep their own name. Every other type takes the state's singular label as its
        // name, so a city item whose state resolves to "X" is shown as "X".
        val displayName = when (type) {
            LocationSuggestionType.POIS -> item.address.name
            else -> state.second.singular
        }
        LocationSuggestionItem(
            address = with(item.address) {
                // Address is built positionally, so this argument order must match its
                // constructor. Null strings become empty strings, while point and number are
                // passed through as they are.
                Address(
                    city ?: "",
                    complement ?: "",
                    country ?: "",
                    district ?: "",
                    geoJson ?: "",
                    level ?: "",
                    locationId ?: "",
                    displayName,
                    neighborhood ?: "",
                    point,
                    precision ?: "",
                    source ?: "",
                    state.second.singular,
                    state.first,
                    street ?: "",
                    zipCode ?: "",
                    zone ?: "",
                    number
                )
            },
            type = item.type,
            url = item.url
        )
    }
    // Returns the same instance that was just changed, so the caller's old reference and the
    // returned value show the same rewritten locations.
    return this
}
