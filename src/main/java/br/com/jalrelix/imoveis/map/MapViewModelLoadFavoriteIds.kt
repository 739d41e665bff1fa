/*
 * Loads the user's favorite listing ids into mutableFavoritesState. If the fetch fails, the error
 * is reported and an empty list replaces the current ids.
 */
package br.com.jalrelix.imoveis.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util2.CommonUtils.Companion.reportThrowable

internal fun MapViewModel.loadFavoriteIds() {
    viewModelScope.launch(coroutineContextProvider.dispatcher.value) {

        val favorites = try {
            favoriteInterestInteractor.execute().items.map { it.listing.id }
        } catch (e: Exception) {
            reportThrowable(e)
            emptyList()
        }

        mutableFavoritesState.value = favorites
    }
}
