package com.jallelin.resultpage

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.resultpage.repository.ListingsRepositoryImpl
import com.jallelin.resultpage.domain.EmptyResultException
import com.jallelin.resultpage.domain.ResultAction
import com.jallelin.resultpage.domain.ResultInfo
import data.ListingsRepository
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.resultpage.FilterSelectionData
import app.resultpage.ResultListings

/**
 * The _pending lists hold every page loaded so far, so later pages and favorite refreshes can
 * rebuild the full list without reloading.
 */
abstract class SharedResultPageViewModel(
    private val repository: ListingsRepository,
) : ViewModel() {

    val loadState = mutableStateOf<ResultPageState>(ResultPageLoadingState)
    /**
     * Stays null until a next page is loaded, so next-page loading and errors never replace the
     * listings shown through loadState.
     */
    internal val paginationState = MutableStateFlow<PaginationState?>(null)

    internal var _resultInfo: ResultInfo? = null
    /**
     * 1-based. loadNextPage advances it before requesting, and NextPageLoadError moves it back on
     * failure.
     */
    internal var _currentPage = 1
    private var _isLoadingMore = false
    private var totalPages = 0

    private var _query = FilterSelectionData(
        cityCodes = emptyList(),
        isMapSearch = false,
        listingTypes = emptyList(),
        orbitBusinessType = 0,
    )
    val campaignEvents = MutableSharedFlow<Unit>()
    val refreshEvents = MutableSharedFlow<Boolean>()
    private val listingRepository get() = repository as ListingsRepositoryImpl

    /**
     * Listings from all loaded pages; highlights and fixed-top listings come from the first page
     * only.
     */
    internal var _pendingCampaigns = listOf<Listing.CampaignListing>()
    internal var _pendingBanners = mutableListOf<Listing.BannerListing>()
    internal var _pendingStamps = mutableListOf<Listing.StampListing>()

    abstract fun handleResult(
        result: ResultWrapper?,
        onSuccess: () -> Unit,
        onError: (String?, Int?) -> Unit,
    )

    internal abstract suspend fun updateFiltersState()

    abstract fun fetchPage(
        resultListings: ResultListings,
        page: Int,
        totalCount: Int,
        action: ResultAction,
    )

    fun initialLoad(urlPath: String? = null) {
        viewModelScope.launch {
            try {
                _currentPage = 1
                // Always requests page 1, whatever page was reached before.
                val result = listingRepository.load(pageNo = 1, urlPath = urlPath)

                // Runs before handleResult, so filters update whether the load succeeds or fails.
                updateFiltersState()
                handleResult(result, {
                    val response = (result as ResultWrapper.Success).data
                    // A page with no listings, highlights or fixed-top listings ends as an
                    // EmptyResultException error, not an empty success.
                    if (response.resultListings.listings.isNotEmpty() || response.resultListings.highlights.isNotEmpty() || response.resultListings.fixedTopListings.isNotEmpty()) {
                        val adsPerPage = response.pageSize
                        val totalCount = response.totalCount

                        // Rounds up so a partial last page counts: 45 results at 20 per page gives
                        // 3 pages. A page size of 0 or less gives 0 pages.
                        totalPages = if (adsPerPage > 0) {
                            ceil(totalCount.toDouble() / adsPerPage.toDouble()).toInt()
                        } else {
                            0
                        }

                        _query = FilterSelectionData(
                            cityCodes = response.filterSelection?.addresses ?: emptyList(),
                            isMapSearch = response.filterSelection?.isMapSearch ?: false,
                            listingTypes = response.filterSelection?.listingTypes ?: emptyList(),
                            orbitBusinessType = response.businessType,
                        )

                        _resultInfo = ResultInfo(
                            pageSize = adsPerPage,
                            totalCount = totalCount,
                        )

                        if (urlPath != null && _isLoadingMore) {
                            onCampaignHeaderInfoClick()
                            _isLoadingMore = false
                        }

                        // Replaced, not appended: an initial load discards pages accumulated
                        // earlier.
                        _pendingCampaigns = response.resultListings.listings
                        _pendingBanners = response.resultListings.highlights.toMutableList()
                        _pendingStamps = response.resultListings.fixedTopListings.toMutableList()

                        loadState.value = OnListingRefreshed(
                            resultListings = response.resultListings,
                            urlPath = urlPath,
                            favoriteIds = response.favoriteIds,
                            viewedIds = response.viewedIds,
                        )
                        // Receives this page's listings only, with page 1.
                        fetchPage(
                            resultListings = response.resultListings,
                            page = _currentPage,
                            totalCount = totalCount,
                            action = ResultAction.INITIAL_SEARCH,
                        )
                    } else {
                        loadState.value = OnListingRefreshedError(
                            StateError(cause = EmptyResultException()),
                        )
                    }
                }, { message, code ->
                    loadState.value =
                        OnListingRefreshedError(StateError(message = message, code = code))
                })
            } catch (e: Exception) {
                // Exceptions from the load, the filter update or result handling end in an error
                // state.
                loadState.value = OnListingRefreshedError(
                    StateError(cause = e),
                )
            }
        }
    }

    /**
     * Suspends, so the caller chooses the scope. On failure the page number is restored, so the
     * next call asks for the same page again.
     */
    suspend fun loadNextPage(urlPath: String?) {
        _currentPage++
        val result = listingRepository.load(pageNo = _currentPage, urlPath = urlPath)

        updateFiltersState()
        handleResult(result, NextPageLoaded(result, this, urlPath), NextPageLoadError(this))
    }

    fun onCampaignHeaderInfoClick() {
        viewModelScope.launch {
            refreshEvents.emit(true)
        }
    }

    fun onDismissCampaignInfo() {
        viewModelScope.launch {
            refreshEvents.emit(false)
        }
    }

    fun onFilterRetryClicked() {
        viewModelScope.launch {
            campaignEvents.emit(Unit)
        }
    }

    fun refreshFavorites() {
        viewModelScope.launch {
            // Only a shown result list is refreshed; loading and error states are left as they
            // are.
            if (loadState.value !is OnListingRefreshed) return@launch
            // Rebuilt from the accumulated lists so all loaded pages stay, with favorite and
            // viewed ids fetched again.
            loadState.value = OnListingRefreshed(
                resultListings = ResultListings(
                    listings = _pendingCampaigns,
                    highlights = _pendingBanners,
                    fixedTopListings = _pendingStamps,
                ),
                urlPath = (loadState.value as? OnListingRefreshed)?.urlPath,
                favoriteIds = listingRepository.getFavoriteListingIds(),
                viewedIds = listingRepository.viewedListingIdsInteractor.execute(),
            )
        }
    }
}
