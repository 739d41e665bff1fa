/*
 * Recommendation showcase details for a screen, flattened to a snake_case keyed map.
 */
package app.search.model

/**
 * Only screen is non-null; ranking defaults to null when omitted.
 */
data class Showcase(
    val recommender: String?,
    val version: String?,
    val screen: String,
    val fromListingIds: List<String>?,
    val ranking: String? = null
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "recommender" to recommender,
        "version" to version,
        "screen" to screen,
        "from_listing_ids" to fromListingIds,
        "ranking" to ranking
    )
}
