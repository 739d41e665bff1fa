/*
 * Builds a flat map of string query parameters for a listing search and hands it out through
 * toQueryMap. Each Builder call writes into the outputMap of one shared FilterParams instance,
 * usually joining several values with "," and skipping or removing keys for empty, null or
 * non-positive input. Several calls clear keys that others write, so call order matters:
 * withSuggestions, withViewport and withAddresses each displace the others' location keys, and
 * orderBy(PRICE) reads the business already in the map. Next to the map, the instance keeps the
 * applied filter rules, suggestions, business and viewport. filterParamsAddresses reads the
 * index-aligned address keys back into objects.
 */
package com.jalderex.core.domain.entity.filters

import android.os.Parcel
import android.os.Parcelable

import com.jalderex.core.data.datasource.cloud.entity.Facet
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.filters.extensions.addressCity
import com.jalderex.core.domain.entity.filters.extensions.addressLatitude
import com.jalderex.core.domain.entity.filters.extensions.addressLocationId
import com.jalderex.core.domain.entity.filters.extensions.addressLongitude
import com.jalderex.core.domain.entity.filters.extensions.addressNeighborhood
import com.jalderex.core.domain.entity.filters.extensions.addressState
import com.jalderex.core.domain.entity.filters.extensions.addressStreet
import com.jalderex.core.domain.entity.filters.extensions.addressZone
import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.MetricUnit
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.exception.ErrorHandler
import com.jalderex.core.domain.ext.getValueFromAddressOrNull
import com.jalderex.core.domain.ext.putNotNullOrEmpty
import com.jalderex.core.domain.ext.splitToList


/**
 * Query keys for the two deprecated tour flags; their builder methods add the key with "true" or
 * remove it.
 */
const val VIRTUAL_TOUR_KEY = "hasVirtualTour"
const val VIDEOS_OR_VIRTUAL_TOUR_KEY = "hasVideosOrVirtualTour"

open class FilterParams : Parcelable {

    /**
     * Set through withErrorHandler and never written into the query map.
     */
    var errorHandler: ErrorHandler? = null

    enum class OrderMethod(val value: String) {
        ASC("ASC"),
        DESC("DESC"),
    }

    /**
     * Each value is the field name put into the sort expression; RELEVANCE can be empty because
     * orderBy removes the sort key for it instead of using the value.
     */
    enum class OrderType(val value: String) {
        AREA("usableAreas"),
        UPDATE_DATE("updatedAt"),
        PRICE("pricingInfos.price"),
        RELEVANCE(""),
    }

    /**
     * Changed only by the Builder; the public properties below expose them as read-only List
     * views.
     */
    private val _filterRules = mutableListOf<FilterRule>()
    private val _suggestions = mutableListOf<Suggestion>()

    /**
     * Read live from the query map, so it reflects the last business written there;
     * getComparationValue embeds it in price sorting.
     */
    open val businessType: String? get() = outputMap["business"]
    val filterRules: List<FilterRule> get() = _filterRules
    val suggestions: List<Suggestion> get() = _suggestions
    /**
     * Kept apart from the map entry: withBusiness(null) leaves it unchanged, and the Builder copy
     * constructor reads it.
     */
    var business: String = ""
    /**
     * Set only by withViewport; later removals of the viewport key do not reset it.
     */
    var viewPort: Viewport? = null
    /**
     * Keys are query parameter names; values may be empty here, and toQueryMap drops those.
     */
    internal val outputMap = mutableMapOf<String, String>()

    companion object {
        // Sentinel unit type: a rule carrying it writes no unit keys in withFilterRule and is left
        // out of the joined unitTypes in withFilterRules.
        val UNITTYPE_NONE = "UnitType_NONE"

        // Android looks the creator up through a static field, which @JvmField exposes on the Java
        // side.
        @JvmField
        val CREATOR: Parcelable.Creator<FilterParams> = Creator()
    }

    class Creator : Parcelable.Creator<FilterParams> {
        /**
         * Reads back the single int that writeToParcel writes and returns a new FilterParams with
         * no map entries, rules or suggestions.
         */
        override fun createFromParcel(parcel: Parcel): FilterParams {
            parcel.readInt()
            return FilterParams()
        }

        override fun newArray(size: Int): Array<FilterParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Starts from a new FilterParams; a non-null business goes into both the map and the business
     * field, even when it is empty.
     */
    open class Builder(business: String? = null) {
        var filterParams: FilterParams = FilterParams()

        init {
            business?.let {
                filterParams.outputMap["business"] = business
                filterParams.business = business
            }
        }

        /**
         * Delegation first builds a throwaway instance and then swaps in the given one, so later
         * calls change the caller's instance itself, not a copy.
         */
        constructor(filterParams: FilterParams) :
            this(filterParams.business) {
                this.filterParams = filterParams
            }

        fun withUnitTypes(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("unitTypes", value)
        }

        /**
         * Joined with ",", e.g. ["A", "B"] gives "A,B".
         */
        fun withUnitTypes(value: List<String>?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("unitTypes", value?.joinToString(","))
        }

        /**
         * Empty input removes the key, so a cleared selection does not keep an earlier value.
         */
        private fun addIfIsNotEmpty(name: String, value: List<String>): Builder {
            if (value.isEmpty()) {
                filterParams.outputMap.remove(name)
            } else {
                filterParams.outputMap[name] = value.joinToString(",")
            }
            return this
        }

        /**
         * Zero or negative input leaves any earlier value in place; it does not remove it.
         */
        private fun addIfIsGreaterThanZero(name: String, value: Int): Builder {
            if (value > 0) {
                filterParams.outputMap[name] = value.toString()
            }
            return this
        }

        /**
         * Clears all location state that withSuggestions can write: address keys, the stored
         * suggestions, the raw suggestion key, the viewport and the derived radius.
         */
        private fun removeSuggestions() {
            removeAddressKeys()
            filterParams._suggestions.clear()
            filterParams.outputMap.remove("autoCompleteSuggestionList")
            filterParams.outputMap.remove("viewport")
            filterParams.outputMap.remove("radius")
        }

        /**
         * Encodes north-east, then south-west, as lon,lat pairs split by "|"; e.g. NE (lon -46.6,
         * lat -23.5) and SW (-46.7, -23.6) give "-46.6,-23.5|-46.7,-23.6".
         */
        private fun toMapWithViewPort(viewport: Viewport): Map<String, String> {
            val bounds = "${viewport.northEast.lon},${viewport.northEast.lat}" +
                "|" +
                "${viewport.southWest.lon},${viewport.southWest.lat}"
            return mapOf("viewport" to bounds)
        }

        private fun toMapWithPointAndRadius(point: Point): Map<String, String> {
            val lat = point.lat.toString()
            val lng = point.lon.toString()
            // Fixed radius; removeSuggestions clears the radius key again on the next
            // withSuggestions call.
            val radius = "1km"
            return mapOf(
                "addressPointLat" to lat,
                "addressPointLon" to lng,
                "radius" to radius,
            )
        }

        /**
         * Priority order: the bounds of the last MAP suggestion, then that suggestion's point,
         * then the point of the last MY_LOCATION suggestion; if none exists, no location key is
         * added.
         */
        private fun createExtraOutputMap(suggestions: List<Suggestion>): Map<String, String> {
            val mapLocation = suggestions.lastOrNull { it.type == LocationSuggestionType.MAP }
            val myLocation = suggestions.lastOrNull { it.type == LocationSuggestionType.MY_LOCATION }
            val viewPort = mapLocation?.mapOption?.bounds
            val mapPoint = mapLocation?.point
            val myPoint = myLocation?.point
            return when {
                viewPort != null -> toMapWithViewPort(viewPort)
                mapPoint != null -> toMapWithPointAndRadius(mapPoint)
                myPoint != null -> toMapWithPointAndRadius(myPoint)
                else -> emptyMap()
            }
        }

        private fun removeAddressKeys() {
            val map = filterParams.outputMap
            // filter copies the matching keys into a list first, so the map is not changed while
            // its key view is being walked. Matching is case-sensitive and also catches
            // addressPointLat and addressPointLon.
            map.keys
                .filter { it.contains("address") }
                .forEach(map::remove)
        }

        private fun removeKeys(keys: List<String>) {
            keys.forEach { filterParams.outputMap.remove(it) }
        }

        /**
         * Removes only the derived map keys; the stored _filterRules list stays as it was.
         */
        private fun removeFilterRules() {
            filterParams.outputMap.apply {
                remove("unitTypes")
                remove("unitSubTypes")
                remove("unitTypesV3")
                remove("usageTypes")
            }
        }

        /**
         * Replaces any earlier rules with this one. Only non-null fields are written, so a key
         * this rule lacks keeps its previous value; a UNITTYPE_NONE rule writes no key at all.
         */
        fun withFilterRule(filterRule: FilterRule) = apply {
            filterParams._filterRules.clear()
            filterParams._filterRules.add(filterRule)
            if (filterRule.unitType != UNITTYPE_NONE) {
                filterRule.unitType?.let { filterParams.outputMap["unitTypes"] = it }
                filterRule.unitSubTypes?.let { filterParams.outputMap["unitSubTypes"] = it.joinToString(",") }
                filterRule.unitTypeV3?.let { filterParams.outputMap["unitTypesV3"] = it }
                filterRule.usageType?.let { filterParams.outputMap["usageTypes"] = it }
            }
        }

        fun withFilterRules(rules: List<FilterRule>?) = apply {
            // Null or empty input clears the unit keys but leaves _filterRules unchanged.
            if (rules.isNullOrEmpty()) {
                removeFilterRules()
            } else {
                filterParams._filterRules.run {
                    clear()
                    addAll(rules)
                }
                // Like the other keys, unitTypes is joined with ",".
                val unitTypes = rules
                    .filter { it.unitType != UNITTYPE_NONE }
                    .map { it.unitType }.joinToString(",")
                // Each rule's subtypes form one comma group, duplicate groups are dropped, and
                // groups are split by "|"; e.g. [A,B], [C], [A,B] give "A,B|C".
                val unitSubTypes = rules
                    .mapNotNull { it.unitSubTypes }
                    .map { tipology -> tipology.joinToString(",") }
                    .toSet()
                    .joinToString("|")
                // Unlike unitTypes, these two lists include UNITTYPE_NONE rules, so their
                // positions need not line up with unitTypes.
                val unitTypesV3 = rules
                    .map { it.unitTypeV3 }.joinToString(",")
                val usageTypes = rules.map { it.usageType }.joinToString(",")
                // Empty when every rule is UNITTYPE_NONE; the unit keys are then removed even
                // though _filterRules holds those rules.
                if (unitTypes.isEmpty()) {
                    removeFilterRules()
                } else {
                    filterParams.outputMap.apply {
                        put("unitTypes", unitTypes)
                        put("unitSubTypes", unitSubTypes)
                        put("unitTypesV3", unitTypesV3)
                        put("usageTypes", usageTypes)
                    }
                }
            }
        }

        /**
         * The listed keys are cleared first so a key missing from map keeps no stale value; then
         * each entry of map is written, including keys outside the list.
         */
        private fun overrideKeyValues(keys: List<String>, map: Map<String, Any?>) {
            removeKeys(keys)
            map.forEach {
                filterParams.outputMap.putNotNullOrEmpty(it.key, it.value.toString())
            }
        }

        /**
         * Raw entries go in first and are then overwritten by the derived rule and suggestion
         * keys. withSuggestions runs even without a suggestion entry, so viewport, radius and
         * address keys from map are removed unless suggestions write them back. Likewise, the unit
         * keys are removed when selectedUnitTypes is missing.
         */
        fun withFilterValues(map: Map<String, Any?>) = apply {
            removeAddressKeys()
            map.forEach {
                filterParams.outputMap.putNotNullOrEmpty(it.key, it.value.toString())
            }
            withFilterRules(map["selectedUnitTypes"] as? List<FilterRule>)
            withSuggestions(map["autoCompleteSuggestionList"] as? List<Suggestion>)
        }

        fun withLivingSpacesValues(map: Map<String, Any?>) = apply {
            overrideKeyValues(
                keys = listOf("bedrooms", "bathrooms", "parkingSpaces"),
                map = map
            )
        }

        fun withPriceValues(map: Map<String, Any?>) = apply {
            overrideKeyValues(
                keys = listOf("priceMin", "priceMax", "rentalTotalPriceMin", "rentalTotalPriceMax"),
                map = map
            )
        }

        fun withAreaValues(map: Map<String, Any?>) = apply {
            overrideKeyValues(listOf("usableAreasMin", "usableAreasMax"), map)
        }

        /**
         * Overwrites key by key; keys not in metadata keep their values.
         */
        fun withMetadata(metadata: Map<String, String>) = apply {
            metadata.forEach {
                filterParams.outputMap.putNotNullOrEmpty(it.key, it.value)
            }
        }

        /**
         * Merges maps key by key: a key's values come from the maps that hold it, duplicates
         * dropped, joined with ","; e.g. [{a:1,b:2},{a:3},{a:1}] gives a="1,3" and b="2".
         */
        fun withMultipleMetadata(multipleMetadata: List<Map<String, String>>) = apply {
            val keys = multipleMetadata.flatMap { it.keys }.distinct()
            keys.forEach { key ->
                val items = multipleMetadata
                    .filter { it.keys.contains(key) }
                    .map { it[key] }
                    .distinct()
                filterParams.outputMap[key] = items.joinToString(",")
            }
        }

        fun withDisplayAddressType(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("display", value)
        }

        /**
         * Earlier location state is cleared even for null or empty input, so passing nothing
         * resets suggestions.
         */
        fun withSuggestions(value: List<Suggestion>?) = apply {
            removeSuggestions()
            if (value.isNullOrEmpty()) return@apply
            // A leading map suggestion keeps only the others; a trailing one keeps only the map suggestions
            var list: MutableList<Suggestion> = when {
                value.size == 1 -> value.toMutableList()
                value.first().type == LocationSuggestionType.MAP ||
                    value.first().type == LocationSuggestionType.MY_LOCATION -> value.filter {
                    it.type != LocationSuggestionType.MAP &&
                        it.type != LocationSuggestionType.MY_LOCATION
                }.toMutableList()
                value.last().type == LocationSuggestionType.MAP ||
                    value.last().type == LocationSuggestionType.MY_LOCATION -> value.filter {
                    it.type == LocationSuggestionType.MAP ||
                        it.type == LocationSuggestionType.MY_LOCATION
                }.toMutableList()
                else -> value.toMutableList()
            }

            // run returns Unit, so also only orders the addAll after the clear.
            filterParams._suggestions.run { clear() }.also {
                filterParams._suggestions.addAll(list)
            }
            // When a leading map suggestion was dropped, the list has no MAP or MY_LOCATION entry,
            // so this adds nothing.
            val suggestionMaps = createExtraOutputMap(list)
            filterParams.outputMap.putAll(suggestionMaps)
            // Metadata is merged by position: each key gets one slot per suggestion, with "" where
            // a suggestion lacks it; e.g. [{addressCity:A, addressState:S}, {addressCity:B}] give
            // addressCity "A,B" and addressState "S,". These keys overwrite equal keys from
            // createExtraOutputMap.
            val suggestions = list.map { it.metadata }
            suggestions.flatMap { it.keys }
                .associateWith { mutableListOf<String>() }
                .map { newMap ->
                    suggestions.map { map -> newMap.value.add(map[newMap.key] ?: "") }
                    newMap.key to newMap.value
                }
                .map { it.first to it.second.joinToString(",") }
                .toMap()
                .let {
                    // Drops the raw list entry that withFilterValues wrote before the merged keys
                    // go in.
                    filterParams.outputMap.remove("autoCompleteSuggestionList")
                    filterParams.outputMap.putAll(it)
                }
        }

        /**
         * Each field is joined in address order, so index i of each key refers to the same
         * address, the layout filterParamsAddresses reads back. The viewport is then removed so an
         * address and a viewport are not both set; withViewport does the reverse.
         */
        fun withAddresses(addresses: List<Address>) = apply {
            withAddressState(addresses.joinToString(",") { it.state })
            withAddressCity(addresses.joinToString(",") { it.city })
            withAddressStreet(addresses.joinToString(",") { it.street })
            withAddressLocationId(addresses.joinToString(",") { it.locationId })
            withAddressNeighborhood(addresses.joinToString(",") { it.neighborhood })
            filterParams.outputMap.putNotNullOrEmpty(
                "addressPointLat",
                addresses.map { it.point?.lat }.joinToString(",")
            )
            filterParams.outputMap.putNotNullOrEmpty(
                "addressPointLon",
                addresses.map { it.point?.lon }.joinToString(",")
            )
            withAddressZone(addresses.joinToString(",") { it.zone })
            if (filterParams.outputMap.containsKey("viewport"))
                filterParams.outputMap.remove("viewport")
        }

        fun withRentalPeriods(rentalPeriods: List<String>) = apply {
            addIfIsNotEmpty("rentalPeriod", rentalPeriods)
        }

        fun withStamps(stamps: List<String>) = apply {
            addIfIsNotEmpty("stamps", stamps)
        }

        /**
         * Uses each facet's actualName, joined with ",".
         */
        fun withFacets(facets: List<Facet>) = apply {
            filterParams.outputMap.putNotNullOrEmpty("facets", facets.joinToString(",") { it.actualName })
        }

        /**
         * Written as given, even when zero or negative, like the two size setters below.
         */
        fun withDevelopmentsSize(value: Int) = apply {
            filterParams.outputMap["developmentsSize"] = value.toString()
        }

        fun withFixedTopSize(value: Int) = apply {
            filterParams.outputMap["topoFixoSize"] = value.toString()
        }

        fun withSuperPremiumSize(value: Int) = apply {
            filterParams.outputMap["superPremiumSize"] = value.toString()
        }

        /**
         * Zero or negative keeps any earlier page.
         */
        fun withPage(value: Int) = apply {
            if (value > 0) filterParams.outputMap["page"] = value.toString()
        }

        fun withParentId(value: String? = null) = apply {
            filterParams.outputMap.putNotNullOrEmpty("parentId", value.toString())
        }

        fun withErrorHandler(errorHandler: ErrorHandler) = apply {
            filterParams.errorHandler = errorHandler
        }

        /**
         * Goes through withIncludeFields, so it shares the includeFields key with that method.
         */
        fun withSeasonalCampaigns() = apply {
            withIncludeFields("seasonalCampaigns")
        }

        fun withSort(value: String) = apply {
            filterParams.outputMap.putNotNullOrEmpty("sort", value)
        }

        /**
         * For PRICE the sort embeds the business read from the map at this moment, so withBusiness
         * must come first; if no business is set yet, the embedded value is the text null.
         */
        fun orderBy(type: OrderType, method: OrderMethod) = apply {
            // Relevance sends no sort key at all, so its empty field value is never used.
            if (type == OrderType.RELEVANCE) {
                filterParams.outputMap.apply {
                    remove("sort")
                }
            } else {
                filterParams.outputMap.putNotNullOrEmpty(
                    "sort",
                    FilterOrder(listOfNotNull(type.value, method.value, getComparationValue(type))).toString()
                )
            }
        }

        fun withCityWiseStreet() = apply {
            filterParams.outputMap["cityWiseStreet"] = "1"
        }

        fun withDeduplication() = apply {
            filterParams.outputMap["__zt"] = "mtc:deduplication2023"
        }

        fun withMainListingId(value: String) = apply {
            filterParams.outputMap.putNotNullOrEmpty("mainListingId", value)
        }

        @Deprecated("")
        fun withVirtualTour(value: Boolean) = apply {
            // true adds the key with "true"; false removes it rather than sending "false".
            if (value) {
                filterParams.outputMap[VIRTUAL_TOUR_KEY] = value.toString()
            } else {
                filterParams.outputMap.remove(VIRTUAL_TOUR_KEY)
            }
        }

        @Deprecated("")
        fun withVideosOrVirtualTour(value: Boolean) = apply {
            if (value) {
                filterParams.outputMap[VIDEOS_OR_VIRTUAL_TOUR_KEY] = value.toString()
            } else {
                filterParams.outputMap.remove(VIDEOS_OR_VIRTUAL_TOUR_KEY)
            }
        }

        /**
         * Each address setter writes one key and, unlike withAddresses, leaves any viewport in
         * place.
         */
        fun withAddressCity(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressCity", value)
        }
        fun withAddressLocationId(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressLocationId", value)
        }
        fun withAddressNeighborhood(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressNeighborhood", value)
        }
        fun withAddressPoint(value: Point?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressPointLat", value?.lat.toString())
            filterParams.outputMap.putNotNullOrEmpty("addressPointLon", value?.lon.toString())
        }
        fun withAddressState(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressState", value)
        }
        fun withAddressStreet(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressStreet", value)
        }
        fun withAddressZone(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("addressZone", value)
        }
        /**
         * Same rule as addIfIsNotEmpty: an empty list removes the key.
         */
        fun withAmenities(value: List<String>) = apply {
            if (value.isEmpty()) {
                filterParams.outputMap.remove("amenities")
            } else {
                filterParams.outputMap["amenities"] = value.joinToString(",")
            }
        }
        fun withBathrooms(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("bathrooms", value)
        }
        fun withBedrooms(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("bedrooms", value)
        }
        /**
         * A null value keeps the stored business field; a value also changes the map entry that
         * the PRICE sort reads.
         */
        open fun withBusiness(value: String?) = apply {
            filterParams.business = value ?: filterParams.business
            filterParams.outputMap.putNotNullOrEmpty("business", value)
        }
        fun withCategoryPage(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("categoryPage", value)
        }
        fun withConstructionStatus(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("constructionStatus", value)
        }
        fun withExternalId(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("externalId", value)
        }
        fun withFields(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("fields", value)
        }
        fun withTransportNearBy(value: Int) = apply {
            addIfIsGreaterThanZero("transportNearBy", value)
        }
        fun withIncludeFields(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("includeFields", value)
        }
        fun withListingType(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("listingType", value)
        }
        fun withLocations(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("locations", value)
        }
        fun withParkingSpaces(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("parkingSpaces", value)
        }
        /**
         * E.g. 500 with METER gives "500m". The when must cover every MetricUnit, so adding a unit
         * does not compile until it is handled here and in withRadius.
         */
        fun withPointRadius(value: Int, metricUnit: MetricUnit) = apply {
            filterParams.outputMap.putNotNullOrEmpty(
                "pointRadius",
                when (metricUnit) {
                    MetricUnit.KILOMETER -> "${value}km"
                    MetricUnit.METER -> "${value}m"
                }
            )
        }
        /**
         * Same rule as addIfIsGreaterThanZero: a non-positive value leaves the earlier bound.
         */
        fun withPriceMax(value: Int) = apply {
            if (value > 0) filterParams.outputMap["priceMax"] = value.toString()
        }
        fun withRentalTotalPriceMax(value: Int) = apply {
            addIfIsGreaterThanZero("rentalTotalPriceMax", value)
        }
        fun withPriceMaxCondo(value: Int) = apply {
            addIfIsGreaterThanZero("priceMaxCondo", value)
        }
        fun withPriceMin(value: Int) = apply {
            if (value > 0) filterParams.outputMap["priceMin"] = value.toString()
        }
        fun withRentalTotalPriceMin(value: Int) = apply {
            addIfIsGreaterThanZero("rentalTotalPriceMin", value)
        }
        fun withPriceMinCondo(value: Int) = apply {
            addIfIsGreaterThanZero("priceMinCondo", value)
        }
        /**
         * Stored even when empty; toQueryMap then leaves q out.
         */
        fun withQuery(value: String) = apply {
            filterParams.outputMap["q"] = value
        }
        fun withRadius(value: Int, metricUnit: MetricUnit) = apply {
            filterParams.outputMap.putNotNullOrEmpty(
                "radius",
                when (metricUnit) {
                    MetricUnit.KILOMETER -> "${value}km"
                    MetricUnit.METER -> "${value}m"
                }
            )
        }
        fun withRentTotalPrice(value: Boolean) = apply {
            if (value) filterParams.outputMap["rentTotalPrice"] = value.toString()
            else filterParams.outputMap.remove("rentTotalPrice")
        }
        /**
         * size and from are written as given, with no range check.
         */
        fun withSize(value: Int) = apply {
            filterParams.outputMap["size"] = value.toString()
        }
        fun withFrom(value: Int) = apply {
            filterParams.outputMap["from"] = value.toString()
        }
        fun withText(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("text", value)
        }
        fun withTotalAreasMax(value: Int) = apply {
            addIfIsGreaterThanZero("totalAreasMax", value)
        }
        fun withTotalAreasMin(value: Int) = apply {
            addIfIsGreaterThanZero("totalAreasMin", value)
        }
        fun withUnitType(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("unitType", value)
        }
        fun withUriCategoryName(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("uriCategoryName", value)
        }
        fun withUsableAreasMax(value: Int) = apply {
            if (value > 0) filterParams.outputMap["usableAreasMax"] = value.toString()
        }
        fun withUsableAreasMin(value: Int) = apply {
            if (value > 0) filterParams.outputMap["usableAreasMin"] = value.toString()
        }
        fun withUsageTypes(value: String?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("usageTypes", value)
        }
        /**
         * Stores the Viewport's own toString text, not the lon,lat|lon,lat form from
         * toMapWithViewPort, and drops the address keys, the reverse of withAddresses.
         */
        fun withViewport(value: Viewport) = apply {
            filterParams.viewPort = value
            filterParams.outputMap["viewport"] = value.toString()
            removeAddressKeys()
        }
        fun withWarranties(value: List<String>?) = apply {
            filterParams.outputMap.putNotNullOrEmpty("warranties", value?.joinToString(","))
        }
        /**
         * Returns the builder's own instance, so later builder calls keep changing it.
         */
        open fun build(): FilterParams {
            return filterParams
        }

        /**
         * E.g. business "RENTAL" gives sortFilter:pricingInfos.businessType='RENTAL'; other types
         * return null, which listOfNotNull drops from the sort parts.
         */
        private fun getComparationValue(type: OrderType): String? =
            if (type == OrderType.PRICE) "sortFilter:pricingInfos.businessType=" +
                "'${filterParams.businessType}'"
            else null
    }

    /**
     * Returns a new map without empty values, e.g. {q="", page="2"} gives {page="2"}; the stored
     * map is unchanged.
     */
    fun toQueryMap(): Map<String, String> {
        return outputMap.filter { it.value.isNotEmpty() }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker int that Creator reads back; the map, rules and suggestions are not
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Null when there is no address state. One address is built per state element, and each other
     * field takes its element at the same index via getValueFromAddressOrNull, which relies on the
     * index-aligned joins in withAddresses and withSuggestions.
     */
    val filterParamsAddresses
        get() = this.addressState()?.splitToList()?.mapIndexed { index, state ->
            FilterParamsAddress(
                city = addressCity().getValueFromAddressOrNull(index),
                zone = addressZone().getValueFromAddressOrNull(index),
                neighborhood = addressNeighborhood().getValueFromAddressOrNull(index),
                state = state,
                street = addressStreet().getValueFromAddressOrNull(index),
                locationId = addressLocationId().getValueFromAddressOrNull(index),
                latitude = addressLatitude().getValueFromAddressOrNull(index),
                longitude = addressLongitude().getValueFromAddressOrNull(index),
            )
        }
}
