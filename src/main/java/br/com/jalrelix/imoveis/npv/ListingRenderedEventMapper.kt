/*
 * Converts a Listing into a ListingRenderedEvent for analytics. Address fields are copied as they
 * are, and amenities are reduced to their non-null ids, with a null amenity list giving an empty
 * list. Numeric text fields are parsed, and any value that fails to parse is dropped rather than
 * failing the call. The page category and the optional event source are chosen from the listing
 * type and the caller's source type, and then the event is built in a single constructor call.
 */
package br.com.jalrelix.imoveis.npv

import br.com.jalrelix.imoveis.npv.analytics.mappers.AnalyticsMapper
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.SourceType
import eventdata.EventAddress
import eventdata.EventSource
import events.ListingRenderedEvent

/**
 * businessTypeContext goes through the same business-type lookup as each pricing entry. sourceType
 * defaults to null, which leaves the event's source null. Condo fees and IPTU are read from every
 * pricing entry, while prices are split by exact businessType text, so a lowercase "rental"
 * matches neither price list.
 */
fun Listing.toListingRenderedEvent(
    businessTypeContext: String?,
    sourceType: SourceType? = null
): ListingRenderedEvent {
    // Parse business types
    val businessTypes = pricingInfos
        .map { pricingInfo ->
            AnalyticsMapper.getBusinessTypeByStringValue(pricingInfo.businessType)
        }

    // Build event address
    val eventAddress = EventAddress(
        country = address?.country,
        state = address?.state,
        city = address?.city,
        neighborhood = address?.neighborhood,
        zone = address?.zone,
        street = address?.street,
        number = address?.number
    )

    // Parse amenities
    val amenityIds = amenities
        ?.mapNotNull { it.id }
        ?: emptyList()

    // Parse usable areas (String -> Long)
    val usableAreaValues = usableAreas
        .mapNotNull { it.toLongOrNull() }

    // Parse monthly condo fee (String -> Int)
    val condoFees = (
        pricingInfos
            .mapNotNull { it.monthlyCondoFee?.toIntOrNull() }
    ).toList()

    // Parse yearly iptu (String -> Int)
    val iptuValues = (
        pricingInfos
            .mapNotNull { it.yearlyIptu?.toIntOrNull() }
    ).toList()

    // Parse rental price (String -> Long)
    val rentalPriceValues = (
        pricingInfos
            .filter { it.businessType == "RENTAL" }
            .mapNotNull { it.price?.toLongOrNull() }
    ).toList()

    // Parse sale price (String -> Long)
    val salePriceValues = (
        pricingInfos
            .filter { it.businessType == "SALE" }
            .mapNotNull { it.price?.toLongOrNull() }
    ).toList()

    // Determine page category based on listing type
    val pageCategory = when (listingType) {
        "USED" -> PageCategory.LISTING_DETAIL_PAGE
        else -> PageCategory.DEVELOPMENT_DETAIL_PAGE
    }

    // Build event source (only if sourceType is provided)
    val eventSource = sourceType?.let { EventSource(it) }

    // Worked example: usableAreas ["80", "n/a"] gives [80]. A SALE entry priced "500000" and a
    // RENTAL entry priced "2500" give salePrice [500000] and rentalPrice [2500]. A listingType of
    // "USED" selects the listing detail page, and any other value selects the development detail
    // page.
    return ListingRenderedEvent(
        category = pageCategory,
        address = eventAddress,
        id = id,
        listingType = listingType,
        status = status,
        advertiserId = advertiserId,
        unitTypes = unitTypes,
        businessTypes = businessTypes.map { AnalyticsMapper.getBusinessTypeByStringValue(it.value) },
        usableAreas = usableAreaValues,
        suites = suites,
        constructionStatus = constructionStatus.value,
        bedrooms = bedrooms,
        businessTypeContext = AnalyticsMapper.getBusinessTypeByStringValue(businessTypeContext),
        bathrooms = bathrooms,
        monthlyCondoFee = condoFees,
        yearlyIptu = iptuValues,
        salePrice = salePriceValues,
        amenities = amenityIds,
        parkingSpaces = parkingSpaces,
        rentalPrice = rentalPriceValues,
        sellerId = account.legacyZapId.toString(),
        source = eventSource
    )
}
