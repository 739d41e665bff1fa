/*
 * Turns URL path segments and listing responses into domain objects. Each URL string is split into
 * segments and read at fixed positions into an Address, which then becomes a Suggestion. Unit-type
 * and amenity slugs are matched back to glossary keys, and those keys are matched to local
 * FilterRules. getPaginatedSearch builds a PaginatedSearch from a ListingsResponse, working out a
 * fallback total and interleaving development listings through mergeListsWithInterval.
 */
@file:JvmName("ListExtensionsKt")

package com.jalderex.core.domain.ext

import com.jalderex.core.Portal
import com.jalderex.core.data.datasource.cloud.entity.ListingResponse
import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse
import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.glossary.AmenityItem
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.PaginatedSearch
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.listing.SeasonalCampaignsWrapper
import com.jalderex.core.domain.interactor.listing.ext.CampaignsExtensionsKt
import com.jalderex.core.domain.interactor.listing.ext.totalCount
import com.jalderex.core.domain.mapper.getSuggestionTypeFromAddress

import java.util.UUID

private const val CITY_INDEX = 2

private const val ZONE_INDEX = 3

private const val NEIGHBORHOOD_INDEX = 4

private const val STREET_INDEX = 5

private const val LOCATION_ID_INDEX = 8

private const val LATITUDE_INDEX = 9

private const val LONGITUDE_INDEX = 10

private const val STATE_INDEX = 1

private const val URL_AMENITY_SEPARATOR = "-"

/**
 * Builds a new list from the receiver's items plus item and leaves the receiver unchanged; a null
 * receiver gives a one-item list.
 */
fun <T> List<T>?.append(item: T): List<T> {
    val result = this?.toMutableList() ?: mutableListOf()
    result.add(item)
    return result
}

/**
 * Returns an empty string when the list is null or the index is out of range, so every Address
 * field built below is non-null.
 */
internal fun List<String>?.getIndexOrEmpty(index: Int): String = this?.getOrNull(index) ?: ""

internal fun List<String>?.getAddressFromUrl(glossary: Glossary): Address {
    // Takes the first element of the pair the glossary returns for segment 1; the full segment
    // text is kept separately as state.
    val stateAcronym = glossary.getState(getIndexOrEmpty(STATE_INDEX)).first
    val latitude = getIndexOrEmpty(LATITUDE_INDEX)
    val longitude = getIndexOrEmpty(LONGITUDE_INDEX)
    // A point is built only when both coordinates parse as doubles, so one missing or non-numeric
    // coordinate gives a null point.
    val point = latitude.toDoubleOrNull()?.let { lat ->
        longitude.toDoubleOrNull()?.let { lon ->
            Point(lat = lat, lon = lon)
        }
    }

    return Address(
        city = getIndexOrEmpty(CITY_INDEX),
        zone = getIndexOrEmpty(ZONE_INDEX),
        neighborhood = getIndexOrEmpty(NEIGHBORHOOD_INDEX),
        locationId = getIndexOrEmpty(LOCATION_ID_INDEX),
        point = point,
        state = getIndexOrEmpty(STATE_INDEX),
        stateAcronym = stateAcronym,
        street = getIndexOrEmpty(STREET_INDEX)
    )
}

internal fun List<String>?.getSuggestionsFromUrl(glossary: Glossary): List<Suggestion>? {
    return this?.map {
        val address = it.splitToList().getAddressFromUrl(glossary)
        val suggestionType = getSuggestionTypeFromAddress(address)
        val addressMetadata = address.getAddressMetadata()
        Suggestion(
            type = suggestionType,
            metadata = addressMetadata,
            refId = UUID.randomUUID().toString(),
            subTitle = subtitleByTypeWithAddress(suggestionType, address, address.stateAcronym).orEmpty(),
            title = titleByTypeWithAddress(suggestionType, address, address.stateAcronym).orEmpty(),
            point = address.point
        )
    }
}

/**
 * Each slug adds every glossary key whose value equals it, so a slug shared by two keys adds both,
 * and an unmatched slug adds nothing.
 */
internal fun List<String>?.getFilterRulesKeysFromUrl(unitTypeUrlGlossary: Map<String, String>): List<String>? {

    return this?.map { unit ->
        unitTypeUrlGlossary
            .filter { it.value == unit }
    }?.flatMap { it.keys }
}

internal fun List<String>?.getAmenitiesKeysFromUrl(
    amenitiesGlossary: Map<String, AmenityItem>?,
    portal: Portal
): List<String>? {
    // Each amenity takes the key of the first glossary entry that matches. Amenities with no
    // match, or any amenity when the glossary is null, are dropped, which gives an empty list
    // rather than null.
    return this?.mapNotNull { amenity ->
        amenitiesGlossary?.firstNotNullOfOrNull { entry ->
            val normalizedAmenity = amenity.normalize()
            val singularName = entry.value.singular.normalize()
            // True means no match. The listed slugs match only their fixed key, so "sacada"
            // resolves only to BALCONY whatever the singular names say.
            val isNotEqualsAmenities = when (normalizedAmenity) {
                "Aceita pets".normalize(), "aceita-pet" -> entry.key != "PETS_ALLOWED"
                "Varanda/Sacada".normalize(), "sacada" -> entry.key != "BALCONY"
                "ar-condicionado" -> entry.key != "AIR_CONDITIONING"
                else -> {
                    // For VIVA_REAL, hyphens in the normalized slug become spaces before the
                    // comparison, so a slug "a-b" matches a singular name "a b".
                    if (portal == Portal.VIVA_REAL) {
                        normalizedAmenity
                            .replace(URL_AMENITY_SEPARATOR, " ") != singularName
                    } else {
                        singularName != normalizedAmenity
                    }
                }
            }
            if (!isNotEqualsAmenities) entry.key else null
        }
    }
}

internal fun List<String>?.getFilterRulesFromKeys(
    portal: Portal,
    localFilterRules: List<FilterRule>
): List<FilterRule>? {
    // Keys with no rule are dropped, and the first matching rule in localFilterRules wins. On ZAP,
    // UNITTYPE_NONE matches the rule whose uppercased name is STUDIO.
    return this?.mapNotNull { key ->
        localFilterRules.find { rule ->
            if (portal == Portal.ZAP && key == FilterParams.UNITTYPE_NONE) {
                rule.name?.uppercase() == "STUDIO"
            } else {
                rule.unitTypeV3 == key
            }
        }
    }
}

internal fun ListingsResponse.getPaginatedSearch(
    glossary: Glossary,
    boostInterval: Int = 0
): PaginatedSearch {
    val campaignMap = seasonalCampaigns?.let { CampaignsExtensionsKt.toCampaignMap(it) }
    // When totalCount() gives 0, the total becomes the main search count plus the fixed-top,
    // development and super-premium counts, with each missing section passed through orZero.
    val total = totalCount().let { total ->
        if (total == 0) {
            search.totalCount +
                    fixedTop?.search?.totalCount.orZero() +
                    developments?.search?.totalCount.orZero() +
                    superPremium?.search?.totalCount.orZero()
        } else {
            total
        }
    }

    val fixedTopListings = fixedTop?.search?.result?.listings
    // loadMore is true only when fixed-top listings exist, and it makes a development listing head
    // the merged list.
    val mergedList = mergeListsWithInterval(
        boostInterval = boostInterval,
        loadMore = fixedTopListings?.isNotEmpty() == true
    )
    // Fixed-top listings are mapped into their own field and are not part of listings.
    return PaginatedSearch(
        listings = mergedList.map { it.toListing(glossary, campaignMap) },
        fixedTopListings = fixedTopListings?.map { it.toListing(glossary, campaignMap) } ?: emptyList(),
        page = page,
        uriFragments = fullUriFragments,
        totalCount = total,
        account = account,
        accountStats = accountStats,
        trustScore = trustScore,
        seasonalCampaigns = seasonalCampaigns
    )
}

// Interleaves development listings into the super premium and regular listings, one every [boostInterval] items.
private fun ListingsResponse.mergeListsWithInterval(
    boostInterval: Int,
    loadMore: Boolean
): List<ListingResponse> {
    val mergedList = mutableListOf<ListingResponse>()

    val nonBoostedList = search.result.listings
    val superPremiumList = superPremium?.search?.result?.listings.orEmpty()
    // Super-premium listings always come before the regular search results.
    val regularList = superPremiumList + nonBoostedList
    val boostedIterator = developments?.search?.result?.listings?.iterator()

    if (boostInterval >= 1) {
        // Trace with boostInterval 3, no loadMore, regular R1..R5 and developments D1, D2: the
        // result is R1 D1 R2 R3 D2 R4 R5. index counts the inserted developments too, so
        // boostInterval - 1 regular items sit between developments.
        var nextBoosted = if (!loadMore) 1 else 0
        var index = 0
        if (loadMore && boostedIterator != null && boostedIterator.hasNext()) {
            mergedList.add(boostedIterator.next())
            nextBoosted += boostInterval
            index = 1
        }
        for (listing in regularList) {
            mergedList.add(listing)
            index++
            if (index == nextBoosted && boostedIterator != null && boostedIterator.hasNext()) {
                mergedList.add(boostedIterator.next())
                index++
                nextBoosted += boostInterval
            }
        }
        // Developments left over after the regular list runs out are appended at the end.
        while (boostedIterator != null && boostedIterator.hasNext()) {
            mergedList.add(boostedIterator.next())
        }
    } else {
        // With boostInterval below 1 (the default 0), all developments come first, then
        // super-premium, then regular listings.
        mergedList.addAll(
            (boostedIterator?.asSequence() ?: emptySequence()) + superPremiumList + nonBoostedList
        )
    }
    return mergedList
}

/**
 * This function and the one below convert between the domain wrapper and the cloud response,
 * carrying the same seasonalCampaigns value.
 */
internal fun SeasonalCampaignsWrapper.toSeasonalCampaignsResponse(): SeasonalCampaignsResponse {
    return SeasonalCampaignsResponse(seasonalCampaigns = this.seasonalCampaigns)
}

internal fun SeasonalCampaignsResponse.toSeasonalCampaignsWrapper(): SeasonalCampaignsWrapper {
    return SeasonalCampaignsWrapper(seasonalCampaigns = this.seasonalCampaigns)
}
