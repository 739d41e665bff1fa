/*
 * Removes a favorite. Only after execute succeeds is the first matching id dropped from
 * recommendationsState; otherwise onErrorAction receives the exception.
 */
package br.com.jalrelix.imoveis.discover

internal suspend fun DiscoverViewModel.deleteFavoriteCoroutine(listingId: String, onErrorAction: (Exception) -> Unit): Unit =
    try {
        deleteFavoriteInteractor.execute(listingId)
        recommendationsState.value = recommendationsState.value - listingId
        Unit
    } catch (e: Exception) {
        onErrorAction(e)
    }
