/*
 * Keeps the user's favorite listings and saved searches in sync with the cloud service, with each
 * operation offered as a suspend function and as an RxJava "Legacy" variant. Favorites are cached
 * in the local store's single response slot. Adding or deleting a favorite then re-fetches the
 * full list to refresh that slot. Saved searches are never cached; they are converted to and from
 * FilterParams using the local filter rules, the cached glossary and the client.
 */
package com.jalderex.core.data.repository.favorite

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.favorite.UserInterestCloudRepository
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.savedsearches.SavedSearchItem
import com.jalderex.core.domain.mapper.FilterParamsMapper.toSavedSearch
import com.jalderex.core.domain.mapper.SavedSearchMapper.toFilterParams
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class UserInterestRepositoryImpl(
    private val cloud: UserInterestCloudRepository,
    private val local: LocalStoreRepository<FavoriteResponse>,
    private val filterRulesRepository: FilterRulesRepository,
    private val glossaryRepository: GlossaryRepository,
    private val client: Client
) : UserInterestRepository {

    // Forces a refresh of the locally cached favorites
    private suspend fun updateFavoriteCache() {
        // Passing true skips the cached value, so the cloud list is fetched and written into
        // local.response; the returned value is discarded.
        getFavorites(true)
    }

    // Fire-and-forget refresh of the cached favorites; results and errors are ignored
    private fun updateFavoriteCacheLegacy() {
        // The refresh runs on the io scheduler, and the returned Disposable is not kept.
        getFavoritesLegacy(true)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /**
     * The refresh runs after any Response returns, including non-2xx ones; if the refresh throws,
     * this call throws too, even though the delete already happened.
     */
    override suspend fun deleteFavorite(listingId: String): Response<Unit> =
        cloud.deleteFavorite(
            listingId,
            client.portal.source
        ).also { updateFavoriteCache() }

    /**
     * The refresh starts once per emitted Response, whatever its HTTP status, and does not delay
     * the emission.
     */
    override fun deleteFavoriteLegacy(listingId: String): Observable<Response<Unit>> =
        cloud.deleteFavoriteLegacy(
            listingId,
            client.portal.source
        ).doOnNext { updateFavoriteCacheLegacy() }

    override suspend fun deleteSavedSearch(searchId: String) {
        cloud.deleteSavedSearch(searchId)
    }

    override suspend fun favorite(listingId: String) {
        // The request body nests the listing id with the fixed category "PROPERTY", alongside the
        // portal source.
        cloud.favorite(
            hashMapOf(
                "listing" to hashMapOf(
                    "id" to listingId,
                    "category" to "PROPERTY",
                ),
                "source" to client.portal.source
            )
        )
        updateFavoriteCache()
    }

    override fun favoriteLegacy(listingId: String): Observable<Unit> =
        cloud.favoriteLegacy(
            hashMapOf(
                "listing" to hashMapOf(
                    "id" to listingId,
                    "category" to "PROPERTY",
                ),
                "source" to client.portal.source
            )
        ).doOnNext { updateFavoriteCacheLegacy() }

    override suspend fun getFavorites(forceUpdate: Boolean): FavoriteResponse =
        local.response?.takeIf { !forceUpdate }
            ?: cloud.getFavoritesInterest(client.portal.source).also { local.response = it }

    override fun getFavoritesLegacy(forceUpdate: Boolean): Observable<FavoriteResponse> =
        local.response?.takeIf { !forceUpdate }
            ?.let { Observable.just(it) }
            ?: cloud.getFavoritesInterestLegacy(client.portal.source).doOnNext { local.response = it }

    override suspend fun getSavedSearches(): List<SavedSearchItem> =
        cloud.getSavedSearches()
            .items.map { savedSearch ->
                SavedSearchItem(
                    id = savedSearch.id,
                    url = savedSearch.url,
                    name = savedSearch.name,
                    filterParams = savedSearch.toFilterParams(
                        filterRules = filterRulesRepository.getLocalFilterRules(),
                        glossary = glossaryRepository.getCachedGlossary(),
                        client = client
                    )
                )
            }

    override suspend fun saveSearch(
        searchName: String,
        filterParams: FilterParams,
        searchId: String,
        sendByEmail: Boolean
    ) {
        cloud.saveSearch(
            filterParams.toSavedSearch(
                searchName = searchName,
                filterParamsUrl = searchId,
                source = client.portal.source,
                pushAlerts = sendByEmail
            )
        )
    }
}
