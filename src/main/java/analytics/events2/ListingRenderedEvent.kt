/*
 * Builds the listing-page view event from a listing's details and the page it was shown on, and
 * exposes them through the overrides the event framework reads. Location data goes to
 * privateAttributes, and listing, price and advertiser data go to attributes; both maps are
 * rebuilt on each call. Several fields are fixed inside the class rather than passed in. The
 * resolved optionalName is reported as the referer.
 */
package analytics.events2

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.Address
import app.search.model.NormalizedAddress
import app.search.model.Source
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * In the optionalName initializer the name means the constructor parameter, so null, empty or
 * whitespace-only input such as "  " yields pageCategory.value.
 */
class ListingRenderedEvent(
    optionalName: String?,
    private val pageCategory: PageCategory,
    private val address: Address?,
    private val listingId: String,
    private val listingType: String,
    private val status: String?,
    private val advertiserId: String,
    private val unitTypes: List<*>,
    private val businessTypes: List<BusinessType>,
    private val areas: List<*>,
    private val suites: List<*>,
    private val constructionStatus: String?,
    private val bedrooms: List<*>,
    private val businessType: BusinessType?,
    private val bathrooms: List<*>,
    private val condoFees: List<*>,
    private val iptuPrices: List<*>,
    private val salePrices: List<*>,
    private val amenities: List<*>,
    private val parkingSpaces: List<*>,
    private val rentalPrices: List<*>,
    private val legacyAdvertiserId: String?,
    private val source: Source,
    private val rankingPosition: Int?,
) : MadMetricsEvent() {
    private val trackingName = "ListingRendered"

    // Falls back to the page category name when no usable name is given
    private val optionalName: String = optionalName.takeIf { it != null && it.isNotBlank() } ?: pageCategory.value
    private val description = "PAGEVIEW"
    /**
     * These four fields are set here rather than through the constructor, so every instance
     * reports the same values under their keys.
     */
    private val normalizedAddress: NormalizedAddress? = null
    private val stamps: List<*>? = null
    private val usageTypes: List<*>? = null
    private val concierge: Boolean? = null
    private val version = EventVersion(14)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = trackingName

    override fun pageCategory(): PageCategory = pageCategory

    /**
     * Returns the resolved name, so an optionalName of "Search" reports "Search". The class
     * comment covers the fallback.
     */
    override fun refererUrl(): String = optionalName

    override fun eventType(): String = description

    /**
     * Both keys are always present, because mapOf keeps entries whose value is null. A missing
     * address is sent as a null value rather than dropped.
     */
    override fun privateAttributes(): Map<String, Any?>? =
        mapOf(
            "address" to address?.toMap(),
            "normalized_address" to normalizedAddress?.toMap(),
        )

    /**
     * The List<*> inputs are passed through as given, so their elements reach the tracker
     * untouched. Only businessTypes and businessType are turned into value strings, and source is
     * expanded with toMap.
     */
    override fun attributes(): Map<String, Any?> =
        mapOf(
            "areas" to areas,
            "suites" to suites,
            "status" to status,
            "bedrooms" to bedrooms,
            "bathrooms" to bathrooms,
            "amenities" to amenities,
            "unit_types" to unitTypes,
            "listing_id" to listingId,
            "condo_fees" to condoFees,
            "iptu_prices" to iptuPrices,
            "sale_prices" to salePrices,
            "listing_type" to listingType,
            "advertiser_id" to advertiserId,
            "rental_prices" to rentalPrices,
            "business_types" to businessTypes.map { it.value },
            "parking_spaces" to parkingSpaces,
            "construction_status" to constructionStatus,
            "legacy_advertiser_id" to legacyAdvertiserId,
            "business_type_context" to businessType?.value,
            "stamps" to stamps,
            "usage_types" to usageTypes,
            "concierge" to concierge,
            "source" to source.toMap(),
            "ranking_position" to rankingPosition,
        )
}
