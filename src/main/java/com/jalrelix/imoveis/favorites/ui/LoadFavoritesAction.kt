/*
 * Loads the favorites into the view model's state. A null cache check marks the favorites as
 * unavailable and stops. Otherwise the state moves to loading, then to loaded with the flattened
 * results, or to empty when there are none. Any throwable is kept in an error state.
 */
package com.jalrelix.imoveis.favorites.ui

import favorites.FavoritesState.LoggedEmpty as OnFavoritesEmpty
import favorites.OnFavoritesLoaded
import favorites.FavoritesState.Loading as OnFavoritesLoading
import favorites.OnFavoritesLoadedError
import favorites.FavoritesState.NotLogged as OnFavoritesUnavailable
import kotlinx.coroutines.flow.toList

internal suspend fun FavoriteViewModel.loadFavorites() {
    val isCacheRead = repository.cacheCheck.execute()
    if (isCacheRead == null) {
        mutableState.value = OnFavoritesUnavailable
        return
    }
    try {
        mutableState.value = OnFavoritesLoading
        // toList waits for the flow to complete, so every emitted batch is joined into one list.
        val favorites = repository.loadFavoritesFlow.execute().toList().flatten()
        if (favorites.isNotEmpty()) {
            mutableState.value = OnFavoritesLoaded(favorites)
        } else {
            mutableState.value = OnFavoritesEmpty
        }
    } catch (throwable: Throwable) {
        mutableState.value = OnFavoritesLoadedError(throwable)
    }
}
