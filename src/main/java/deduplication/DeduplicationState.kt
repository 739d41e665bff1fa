package deduplication

/**
 * error may be null.
 */
data class DeduplicationState(
        val listings: List<FavoritesExternal?>,
        val listingsCount: Int,
        val isLoading: Boolean,
        val isLoadingNextPage: Boolean,
        val error: Throwable?
)
