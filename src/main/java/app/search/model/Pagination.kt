/*
 * Page metadata for listing results, flattened to a snake_case keyed map.
 */
package app.search.model

data class Pagination(
    val pageResults: Int,
    val currentPage: Int,
    val listingsCount: Int,
    val pagesCount: Int?
) {
    /**
     * A null pagesCount still appears under pages_count.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "page_results" to pageResults,
        "current_page" to currentPage,
        "listings_count" to listingsCount,
        "pages_count" to pagesCount
    )
}
