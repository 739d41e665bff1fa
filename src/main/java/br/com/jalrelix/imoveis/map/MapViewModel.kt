/*
 * Holds the map screen's observable state and a few helpers the map UI calls. Four
 * MutableStateFlow fields hold listings, markers, favorites and a selected LatLng, and each is
 * exposed as a read-only StateFlow. The mutable flows and injected collaborators are internal, so
 * other code in the module can write them directly. trackCarouselEvent reports carousel renders to
 * analytics, and loadFilterParams and isDeduplicationEnabled read stored filters and a remote
 * flag. clearListings resets the listings state to its starting values.
 */
package br.com.jalrelix.imoveis.map

import androidx.lifecycle.ViewModel

import app.analytics2.Analytics2

import bookmark.ui.BookmarkSnackbarCallbacks

import com.google.android.gms.maps.model.LatLng

import br.com.jalrelix.imoveis.map.provider.MapCoroutineContextProvider
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.analytics.ext.sendRankingRenderedEvent
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.map.GetMapSearchInteractor
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import map.MapListingsState
import map.MapMarkersState

import session.ContextHolder
import session.UserHolder

class MapViewModel(
    internal val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    internal val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    internal val getListingsInteractor: GetListingsInteractor,
    internal val getMapSearchInteractor: GetMapSearchInteractor,
    internal val getLocalGlossaryInteractor: GetLocalGlossaryInteractor,
    internal val favoriteInterestInteractor: FavoriteInterestInteractor,
    internal val favoriteInteractor: FavoriteInteractor,
    internal val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    internal val searchIdInteractor: SearchIdInteractor,
    internal val getViewedListingIdsInteractor: GetViewedListingIdsInteractor,
    internal val analytics: Analytics2,
    internal val remoteConfigProvider: RemoteConfigProvider,
    internal val localMapRepository: UserHolder,
    internal val messageProvider: BookmarkSnackbarCallbacks,
    internal val localResourceProvider: ContextHolder,
    internal val coroutineContextProvider: MapCoroutineContextProvider
) : ViewModel() {
    /**
     * Page number reported by trackCarouselEvent; it starts at 0, and clearListings does not reset
     * it.
     */
    internal var currentPage = 0

    /**
     * Starts with no items, a zero count and false, the same values clearListings restores.
     */
    internal val mutableListingsState = MutableStateFlow(MapListingsState(null, emptyList(), 0, false, null))
    /**
     * Read-only view for observers; writes go through mutableListingsState.
     */
    val listingsState = mutableListingsState.asStateFlow()

    /**
     * Marker state for the map search, starting empty with a zero count.
     */
    internal val mutableSearchState = MutableStateFlow(MapMarkersState(emptyList(), 0, false, null))
    val searchState = mutableSearchState.asStateFlow()

    /**
     * Starts empty; observers read it through favoritesState.
     */
    internal val mutableFavoritesState = MutableStateFlow<List<String>>(emptyList())
    val favoritesState = mutableFavoritesState.asStateFlow()

    /**
     * The user's last known location; null while none is known.
     */
    internal val mutableSelectedState = MutableStateFlow<LatLng?>(null)
    val selectedState = mutableSelectedState.asStateFlow()

    /**
     * The page count rounds up by 24, so 50 listings give 3 and 23 give 1.
     */
    fun trackCarouselEvent(listings: List<Listing>, position: Int, filterParams: FilterParams) {
        // searchIdInteractor.execute(true) is called on every event. A null result falls back to
        // an empty string, so sessionId is never null. The second list argument is always empty
        // here.
        analytics.sendRankingRenderedEvent(
            listings.size,
            (listings.size + 23) / 24,
            currentPage,
            position,
            listings,
            emptyList(),
            filterParams,
            filterParams.suggestions,
            AnalyticsPageCategory.RESULT_PAGE,
            AnalyticsSourceType.RANKING,
            originAction = AnalyticsAction.MAP_SEARCH_CAROUSEL,
            sessionId = searchIdInteractor.execute(true) ?: ""
        )
    }

    fun loadFilterParams(): FilterParams {
        // A null from the interactor yields a freshly built default FilterParams, so callers never
        // receive null.
        return loadFilterParamsInteractor.execute() ?: FilterParams.Builder().build()
    }

    fun isDeduplicationEnabled(): Boolean {
        // This requires the injected provider to be a FirebaseRemoteConfigProvider, because any
        // other implementation makes the cast throw ClassCastException. A fresh result is built on
        // each call.
        return (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
            .isEnabled(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)
    }

    fun clearListings() {
        // update swaps the value atomically. Passing all five values positionally matches the
        // initial state, so nothing from the previous listings survives.
        mutableListingsState.update { it.copy(null, emptyList(), 0, false, null) }
    }
}
