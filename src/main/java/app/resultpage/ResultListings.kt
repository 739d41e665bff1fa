/*
 * Groups the regular listings, highlights and fixed-top listings of a result set.
 */
package app.resultpage

data class ResultListings(
    val listings: List<*>,
    val highlights: List<*>,
    val fixedTopListings: List<*>
)
