/*
 * Describes a search filter and flattens it into a map with snake_case keys. Only the business
 * type, listing types and addresses are required. Every other criterion defaults to null and is
 * then written to the map as a null value rather than left out. Nested addresses, normalized
 * addresses, the sort and nearby items are turned into plain values or nested maps along the way.
 */
package app.search.model

import com.jalderex.madmetrics.model.SortType
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.consumers.NearByField

/**
 * Price fields are Long while area fields are Int. List criteria are typed as List<Any?>, so their
 * elements go into the map unchanged.
 */
data class Filter(
    val businessType: BusinessType,
    val listingTypes: List<Any?>,
    val unitTypes: List<Any?>? = null,
    val metadata: List<Any?>?=null,
    val addresses: List<Address?>,
    val normalizedAddresses: List<NormalizedAddress?>?=null,
    val advertiserId: String?=null,
    val rankingType: String?=null,
    val constructionStatuses: List<Any?>?=null,
    val fromPrice: Long? = null,
    val toPrice: Long? = null,
    val fromArea: Int? = null,
    val toArea: Int? = null,
    val fromTotalArea: Int?=null,
    val toTotalArea: Int?=null,
    val parkingSpaces: List<Any?>? = null,
    val bedrooms: List<Any?>? = null,
    val bathrooms: List<Any?>? = null,
    val suites: List<Any?>?=null,
    val amenities: List<Any?>? = null,
    val searchTerms: List<Any?>?=null,
    val filterCategories: List<Any?>?=null,
    val sort: SortType? = null,
    val campaign: String?=null,
    val warranties: List<Any?>? = null,
    val priceMinCondo: Long? = null,
    val priceMaxCondo: Long? = null,
    val rentalTotalPriceMin: Long? = null,
    val rentalTotalPriceMax: Long? = null,
    val nearByList: List<NearByItem>? = null,
    val rentalPeriods:List<Any?>? = null,
    val stamps: List<Any?>? = null

) {

    /**
     * Builds the whole map in one expression, and mapOf keeps insertion order, so iteration
     * follows the order written here. A null element of the address list becomes a null entry, and
     * a null sort or a null normalized-address list becomes a null value.
     */
    fun toMap() = mapOf(
        "business_type" to businessType.value,
        "listing_types" to listingTypes,
        "unit_types" to unitTypes,
        "metadata" to metadata,
        "addresses" to addresses.map { it?.toMap() },
        "normalized_addresses" to normalizedAddresses?.map { it?.toMap() },
        "advertiser_id" to advertiserId,
        "ranking_type" to rankingType,
        "construction_statuses"  to constructionStatuses,
        "from_price" to fromPrice,
        "to_price" to toPrice,
        "from_total_area" to fromTotalArea,
        "from_area" to fromArea,
        "to_area" to toArea,
        "to_total_area" to toTotalArea,
        "parking_spaces" to parkingSpaces,
        "bedrooms" to bedrooms,
        "bathrooms" to bathrooms,
        "suites"  to suites,
        "amenities" to amenities,
        "search_terms" to searchTerms,
        "filter_categories" to filterCategories,
        "sort" to sort?.value,
        "campaign" to campaign,
        "warranties" to warranties,
        "near_by" to nearByList?.map {
            // Each nearby item yields a map whose field is always the transport value, and only
            // the distance comes from the item; items at 500 and 1000 give two maps that differ
            // only in distance.
            mapOf("field" to NearByField.TRANSPORT.value,"distance" to it.distance)
        },
        "price_min_condo" to priceMinCondo,
        "price_max_condo" to priceMaxCondo,
        "rental_total_price_min" to rentalTotalPriceMin,
        "rental_total_price_max" to rentalTotalPriceMax,
        "rental_period" to rentalPeriods,
        "stamps" to stamps
    )


}
