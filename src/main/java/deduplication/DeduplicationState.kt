/*
 * Immutable snapshot of listings and their count, with separate initial and next-page loading
 * flags and a nullable error.
 */
package deduplication

import com.jalderex.core.domain.entity.listing.Listing as FavoritesExternal

data class DeduplicationState(
        val listings: List<FavoritesExternal?>,
        val listingsCount: Int,
        val isLoading: Boolean,
        val isLoadingNextPage: Boolean,
        val error: Throwable?
)
