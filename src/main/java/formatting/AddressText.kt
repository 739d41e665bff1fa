package formatting

import com.jalderex.filter.savedsearches.domain.models.FilterAddress

/**
 * A saved search's address as one line: its most specific part (street, neighborhood or zone), then
 * city and state, e.g. "Pinheiros, São Paulo - SP"; null when the address has none of them.
 */
fun FilterAddress.toDisplayText(): String? {
    val place = listOf(street, neighborhood, zone).firstOrNull { !it.isNullOrBlank() }
    val cityState = listOf(city, stateAbbreviation).filterNot { it.isNullOrBlank() }.joinToString(" - ")
    return listOf(place, cityState).filterNot { it.isNullOrBlank() }.joinToString(", ").ifBlank { null }
}
