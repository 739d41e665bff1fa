package seldavex

/**
 * The two loading flags are independent, so both can be true together.
 */
data class SeldaVexState(val seldaVexInfo: SeldaVexInfo?,
                              val listings: List<*>,
                              val isLoading: Boolean,
                              val isLoadingNewListings: Boolean,
                              val error: Throwable?)
