/*
 * Data-free states are singletons, and List and Error reuse the loaded and failure types.
 */
package favorites

/** State of the favorites screen. */
sealed class FavoritesState {
    data object Initial : FavoritesState()

    data object Loading : FavoritesState()

    data object NotLogged : FavoritesState()

    data object LoggedEmpty : FavoritesState()

    typealias List = OnFavoritesLoaded

    typealias Error = OnFavoritesLoadedError
}
