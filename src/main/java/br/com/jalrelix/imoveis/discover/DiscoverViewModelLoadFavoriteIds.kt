/*
 * Replaces recommendationsState with the favorite listing ids. On any exception it logs the error
 * and clears the list to empty.
 */
package br.com.jalrelix.imoveis.discover

import logging.ErrorLogger

internal suspend fun DiscoverViewModel.loadFavoriteIdsCoroutine() {
    recommendationsState.value =
        try {
            favoriteInterestInteractor.execute().items.map { it.listing.id }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            listOf()
        }
}
