/*
 * Immutable state: account info, listings, two loading flags and an error.
 */
package seldavex

/**
 * Defaults give an empty, idle, error-free state.
 */
data class SeldaVexState(val seldaVexInfo: SeldaVexInfo? = null,
                              val listings: List<*> = emptyList<Any>(),
                              val isLoading: Boolean = false,
                              val isLoadingNewListings: Boolean = false,
                              val error: Throwable? = null)
