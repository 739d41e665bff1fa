/*
 * Holds listings, their total count, two loading flags and an optional error. The defaults
 * describe an empty, idle state with no error.
 */
package app.listing

import com.jalderex.core.domain.entity.listing.Listing

data class DeduplicationState(
    val listings: List<Listing> = emptyList(),
    val listingsCount: Int = 0,
    val isLoading: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val error: Throwable? = null,
)
