/*
 * A favorites state carrying the listings as an untyped list.
 */
package favorites

data class OnFavoritesLoaded(val listings: kotlin.collections.List<*>) : FavoritesState()
