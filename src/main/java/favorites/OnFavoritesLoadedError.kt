/*
 * A favorites state that wraps a Throwable as its error.
 */
package favorites

data class OnFavoritesLoadedError(val error: Throwable) : FavoritesState()
