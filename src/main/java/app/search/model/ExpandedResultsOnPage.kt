/*
 * Carries a result type, a listing count and listing ids, and exports them as a snake_case map;
 * the count is stored separately from the ids.
 */
package app.search.model

data class ExpandedResultsOnPage(
    val type: String?,
    val expandedListingsCount: Int?,
    val expandedListingIds: List<Any?>?
) {
    fun toMap() = mapOf(
        "type" to type,
        "expanded_listings_count" to expandedListingsCount,
        "expanded_listing_ids" to expandedListingIds
    )
}
