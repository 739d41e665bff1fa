/*
 * Turns location suggestions from the search API, and locally built location items, into
 * Suggestion domain objects. A remote response is flattened into a string metadata map. Its
 * coordinate is read back from that map, and its type comes from the category strings. Local items
 * get titles and subtitles from caller maps or, failing those, from text built from their address.
 * Address metadata uses the same addressPointLat and addressPointLon keys that getPoint reads
 * back.
 */
package com.jalderex.core.domain.ext

import com.google.gson.JsonObject
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.SearchLocationSuggestion
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.filters.response.SearchSuggestionResponse
import com.jalderex.core.domain.entity.filters.response.SuggestionResponse
import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import java.util.UUID

val uniqueTypes = listOf(LocationSuggestionType.MAP, LocationSuggestionType.ACCOUNT, LocationSuggestionType.MY_LOCATION)

fun SuggestionResponse.toSuggestion(): Suggestion {

    // toMap builds a new map, so removing "business" leaves the response's JSON untouched; the
    // coordinate keys stay in the map handed to Suggestion.
    val list = metadata.toMap().toMutableMap()

    list.remove("business")

    val point = getPoint(list)

    return Suggestion(
        getType(category.type, category.subType),
        list,
        refId,
        subTitle,
        title,
        point,
        url = this.url
    )
}

fun SearchSuggestionResponse.toSearchLocationSuggestion(): SearchLocationSuggestion {
    // The response's suggestions keep their order; time and totalCount pass through unchanged.
    return SearchLocationSuggestion(
        this.suggestions.map { it.toSuggestion() },
        this.time,
        this.totalCount
    )
}

fun LocationSuggestionItem.toSuggestion(
    titleByType: Map<LocationSuggestionType, String>? = null,
    subtitleByType: Map<LocationSuggestionType, String>? = null
): Suggestion {
    // Each call draws a fresh random refId, so converting the same item twice yields different
    // ids. Title and subtitle fall back from the caller map to address-built text and then to "".
    return Suggestion(
        type = this.type,
        metadata = FilterParams.Builder().withAddresses(listOf(this.address)).build().outputMap,
        refId = UUID.randomUUID().toString(),
        subTitle = subtitleByType?.get(this.type)
            ?: subtitleByTypeWithAddress(this.type, this.address)
            ?: "",
        title = titleByType?.get(this.type)
            ?: titleByTypeWithAddress(this.type, this.address)
            ?: "",
        point = this.address.point,
        url = this.url
    )
}

fun JsonObject.toMap(): Map<String, String> =
    entrySet().map {
        // Each value is read with Gson's asString, so the map expects flat primitive values such
        // as strings or numbers.
        it.key to it.value.asString
    }.toMap()

private fun getPoint(map: Map<String, String>): Point? {
    val lat = map["addressPointLat"]?.toDoubleOrNull()
    val lon = map["addressPointLon"]?.toDoubleOrNull()
    // Both coordinates must parse: lat "-23.5" with lon "-46.6" gives a Point, while a missing or
    // non-numeric one gives null.
    return if (lat != null && lon != null) {
        Point(lat, lon, "suggestions")
    } else {
        null
    }
}

private fun getType(type: String, subtype: String?): LocationSuggestionType {
    // Category strings are matched exactly and case-sensitively; anything unknown becomes NONE.
    return when (type) {
        "ADDRESS" -> getAddressLevel(subtype)
        "ACCOUNT" -> LocationSuggestionType.ACCOUNT
        "POI" -> LocationSuggestionType.POIS
        "CONDOMINIUM" -> LocationSuggestionType.CONDOMINIUM
        else -> LocationSuggestionType.NONE
    }
}

private fun getAddressLevel(subtype: String?): LocationSuggestionType {
    // A null or unknown subtype gives NONE, the same as an unknown category.
    return when (subtype) {
        "STREET" -> LocationSuggestionType.STREET
        "NEIGHBORHOOD" -> LocationSuggestionType.NEIGHBORHOOD
        "CITY" -> LocationSuggestionType.CITY
        "STATE" -> LocationSuggestionType.STATE
        else -> LocationSuggestionType.NONE
    }
}

fun Address.getAddressMetadata(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    map.putNotNullOrEmpty("addressState", this.state)
    map.putNotNullOrEmpty("addressCity", this.city)
    map.putNotNullOrEmpty("addressNeighborhood", this.neighborhood)
    map.putNotNullOrEmpty("addressZone", this.zone)
    map.putNotNullOrEmpty("addressStreet", this.street)
    // Without a point, both coordinates are passed as empty text.
    map.putNotNullOrEmpty("addressPointLat", this.point?.lat?.toString() ?: "")
    map.putNotNullOrEmpty("addressPointLon", this.point?.lon?.toString() ?: "")
    map.putNotNullOrEmpty("addressLocationId", this.locationId)
    return map
}

/**
 * An explicit default wins over the address's own acronym.
 */
private fun Address.getStateAcronym(default: String?) = default ?: stateAcronym

fun subtitleByTypeWithAddress(
    type: LocationSuggestionType,
    address: Address,
    default: String? = null
): String? {
    return when (type) {
        LocationSuggestionType.NEIGHBORHOOD -> address.city
        // E.g. city Campinas and acronym SP give "Campinas - SP".
        LocationSuggestionType.STREET -> "${address.city} - ${address.getStateAcronym(default)}"
        LocationSuggestionType.CITY -> address.state
        LocationSuggestionType.STATE -> ""
        else -> ""
    }
}

fun titleByTypeWithAddress(
    type: LocationSuggestionType,
    address: Address,
    default: String? = null
): String? {
    val stateAcronym = address.getStateAcronym(default)

    return when (type) {
        // With neighborhood Centro, city Campinas and acronym SP this gives "Centro, Campinas -
        // SP".
        LocationSuggestionType.NEIGHBORHOOD -> "${address.neighborhood}, ${address.city} - $stateAcronym"
        LocationSuggestionType.STREET -> "${address.street}, ${address.city} - $stateAcronym"
        LocationSuggestionType.CITY -> "${address.city} - $stateAcronym"
        LocationSuggestionType.STATE -> address.state
        else -> ""
    }
}
