package app.search.model

// Property order (pagesCount before positionRanking) drives equals, hashCode and toString;
// the public constructor takes positionRanking before pagesCount.
data class PaginationDeduplication private constructor(
    val pageResults: Int,
    val currentPage: Int,
    val listingsCount: Int,
    val pagesCount: Int?,
    val positionRanking: Int
) {
    /**
     * Both trailing parameters accept Int, so a positional swap still compiles; named arguments
     * prevent mixing them up.
     */
    constructor(
        pageResults: Int,
        currentPage: Int,
        listingsCount: Int,
        positionRanking: Int,
        pagesCount: Int?
    ) : this(pageResults, currentPage, listingsCount, pagesCount, positionRanking)
}
