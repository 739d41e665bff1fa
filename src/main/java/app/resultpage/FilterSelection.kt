/*
 * Holds the chosen addresses and listing types, and whether the search is map-based.
 */
package app.resultpage

data class FilterSelection(
    val addresses: List<*>,
    val isMapSearch: Boolean,
    val listingTypes: List<*>
)
