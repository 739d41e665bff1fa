/*
 * Drives a paginated listing result screen: initialLoad fetches page one, and loadNextPage fetches
 * later pages until totalPages is reached. Both refresh filter and campaign data and then publish
 * their results into Compose state. Load results are routed through handleResult to success and
 * error callbacks. Next-page outcomes are applied by NextPageLoaded and NextPageLoadError, which
 * read and write _currentPage and the _pending lists directly. The _pending lists hold the
 * accumulated listings, highlights and fixed listings, so refreshFavorites can rebuild the listing
 * state without reloading, and refreshEvents carries campaign info visibility, from which
 * campaignMessage derives the selected campaign's name.
 */
package com.jallelin.resultpage

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.resultpage.FilterSelectionData
import app.resultpage.ListingVisibilityTracker
import app.resultpage.ResultListings
import app.resultpage.ResultPageCampaignFilter
import br.com.jalrelix.imoveis.resultpage.repository.ListingsRepositoryImpl
import com.jalderex.core.domain.entity.filters.extensions.stamps
import com.jallelin.resultpage.domain.EmptyResultException
import com.jallelin.resultpage.domain.ResultAction
import com.jallelin.resultpage.domain.ResultInfo
import com.jallelin.resultpage.provider.CoroutineContextProvider
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import repository.AnalyticsRepository
import repository.ResultPageRepository

/**
 * Internal members are shared with the NextPageLoaded and NextPageLoadError callbacks, which
 * mutate them directly.
 */
class SharedResultPageViewModel(
    internal val repository: ResultPageRepository,
    internal val analyticsRepository: AnalyticsRepository,
    internal val rankingViewTracker: ListingVisibilityTracker,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Page last requested, starting at 1; incremented before a next-page load and decremented
     * again if that load fails or throws.
     */
    internal var _currentPage = 1
    /**
     * Set only by a non-empty initialLoad; while it is 0, loadNextPage returns at once.
     */
    private var totalPages = 0

    val loadState: MutableState<ResultPageState> =
        mutableStateOf<ResultPageState>(ResultPageEmptyState.INSTANCE)
    /**
     * loadNextPage sets ResultPageErrorState while a page is in flight; NextPageLoaded returns it
     * to ResultPageLoadingState, and NextPageLoadError replaces it with OnNextPageLoadError.
     */
    val paginationState: MutableState<ResultPageEvent> =
        mutableStateOf<ResultPageEvent>(ResultPageLoadingState.INSTANCE)
    val isRefreshing = mutableStateOf(false)
    val isCampaignInfoVisible = mutableStateOf(false)
    val filterCounterState: MutableIntState = mutableIntStateOf(0)
    /**
     * loadNextPage proceeds only while this equals ResultPageDialogState.INSTANCE.
     */
    val pagingStatus = mutableStateOf<ResultPageDialogBase>(ResultPageDialogState.INSTANCE)

    /**
     * Starts with the applied-filter count and no campaigns; updateFiltersState later replaces
     * both fields.
     */
    internal val resultPageState = MutableStateFlow(
        ResultPageFilterState(
            filterCounter = repository.filterAppliedCountInteractor.execute(false),
            campaigns = emptyList()
        )
    )

    val resultPageStateFlow: StateFlow<ResultPageFilterState> = resultPageState.asStateFlow()

    /**
     * Emits true when campaign info is shown and false when it is dismissed; it has no replay, so
     * a value emitted with no collector is lost.
     */
    val refreshEvents = MutableSharedFlow<Boolean>()

    val refreshEventsFlow: SharedFlow<Boolean> = refreshEvents.asSharedFlow()

    /** Name of the selected campaign each time its info is shown. */
    val campaignMessage: Flow<String> = refreshEventsFlow.filter { it }
        .mapNotNull { resultPageState.value.campaigns.firstOrNull { c -> c.isSelected }?.campaign?.name }

    /**
     * Emits true after a filter retry has reloaded filter state.
     */
    val campaignEvents = MutableSharedFlow<Boolean>()
    val campaignEventsFlow: SharedFlow<Boolean> = campaignEvents.asSharedFlow()

    private var query: FilterSelectionData? = null
    internal var _resultInfo: ResultInfo? = null
    /**
     * Sent to analytics as isListingDetail by the next fetchPage call, which then resets it to
     * false.
     */
    var refreshRequested: Boolean = false
    var isInitialLoadDone: Boolean = false
    var listings: List<Any> = emptyList()
    var highlights: List<Any> = emptyList()
    var fixedListings: List<Any> = emptyList()

    var isFeiraoSearch = false

    internal var _query = FilterSelectionData(
        addresses = emptyList<Any>(),
        isMapSearch = false,
        listTypes = emptyList<Any>(),
        businessType = null,
    )
    /**
     * Casts on each access; refreshFavorites uses it to read viewed listing ids.
     */
    private val listingRepository get() = repository as ListingsRepositoryImpl

    /**
     * Listings accumulated across loaded pages: initialLoad replaces the list, and NextPageLoaded
     * appends each new page to it.
     */
    internal var _pendingCampaigns = listOf<Any?>()
    /**
     * Set by initialLoad from page one; NextPageLoaded and refreshFavorites reuse them unchanged.
     */
    internal var _pendingBanners = mutableListOf<Any?>()
    internal var _pendingStamps = mutableListOf<Any?>()

    /** Listing positions seen while scrolling; cleared at each scroll stop. */
    internal val impressionIds = HashSet<Int>()

    init {
        refreshEvents.asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Starts a fresh search on page one; an error result, an empty page or an exception each ends
     * in OnListingRefreshedError on loadState.
     */
    fun initialLoad(urlPath: String? = null) {
        // Forget every listing seen before the new search
        rankingViewTracker.previousId.clear()
        rankingViewTracker.visibleImpressionListing.clear()
        rankingViewTracker.uniqueImpressionListing.clear()
        rankingViewTracker.skippedImpressionListing.clear()
        viewModelScope.launch {
            try {
                // Reset before loading so that later pages count from one again.
                _currentPage = 1
                val result = repository.load(1, urlPath)

                // Refreshes campaigns and the filter count before any result is published.
                updateFiltersState()
                handleResult(result, {
                    val response = (result as Success).data
                    // A page counts as empty only when its listings, highlights and fixed listings
                    // are all empty.
                    if (response.resultListings.listings.isNotEmpty() || response.resultListings.highlights.isNotEmpty() || response.resultListings.fixedTopListings.isNotEmpty()) {
                        val adsPerPage = response.pageSize
                        val totalCount = response.totalCount

                        // For example, 95 results at 20 per page give ceil(4.75) = 5 pages; a
                        // pageSize of 0 gives 0, so loadNextPage never runs.
                        totalPages = if (adsPerPage > 0) {
                            ceil(totalCount.toDouble() / adsPerPage.toDouble()).toInt()
                        } else {
                            0
                        }

                        // Without a filter selection, addresses and list types fall back to empty
                        // lists and isMapSearch to false.
                        _query = FilterSelectionData(
                            addresses = response.filterSelection?.addresses ?: emptyList<Any>(),
                            isMapSearch = response.filterSelection?.isMapSearch ?: false,
                            listTypes = response.filterSelection?.listingTypes ?: emptyList<Any>(),
                            businessType = response.businessType,
                        )

                        _resultInfo = ResultInfo(
                            pageSize = adsPerPage,
                            totalCount = totalCount,
                        )

                        // Opens campaign info once when isFeiraoSearch is set and a urlPath was
                        // given, then clears the flag so later loads do not open it again.
                        if (urlPath != null && isFeiraoSearch) {
                            onCampaignHeaderInfoClick()
                            isFeiraoSearch = false
                        }

                        // Seeds the lists that NextPageLoaded appends to and refreshFavorites
                        // reads.
                        _pendingCampaigns = response.resultListings.listings
                        _pendingBanners = response.resultListings.highlights.toMutableList()
                        _pendingStamps = response.resultListings.fixedTopListings.toMutableList()

                        loadState.value = OnListingRefreshed(
                            resultListings = response.resultListings,
                            urlPath = urlPath,
                            favoriteIds = response.favoriteIds,
                            viewedIds = response.viewedIds,
                        )
                        // Reports the first page to analytics as an initial search.
                        fetchPage(
                            resultListings = response.resultListings,
                            page = _currentPage,
                            totalCount = totalCount,
                            action = ResultAction.INITIAL_SEARCH,
                        )
                    } else {
                        // A successful but empty response is reported with EmptyResultException.
                        loadState.value = OnListingRefreshedError(
                            StateError(EmptyResultException()),
                        )
                    }
                }, { message, code ->
                    loadState.value =
                        OnListingRefreshedError(StateError(message = message, code = code, exception = null))
                })
            } catch (e: Exception) {
                // Exceptions from load, updateFiltersState or the success callback all end up
                // here.
                loadState.value = OnListingRefreshedError(
                    StateError(e),
                )
            }
        }
    }

    /**
     * Loads the page after _currentPage; with totalPages 5 and _currentPage 5, or any pagingStatus
     * other than ResultPageDialogState.INSTANCE, it returns at once.
     */
    suspend fun loadNextPage(urlPath: String?) {
        if (totalPages <= _currentPage || pagingStatus.value != ResultPageDialogState.INSTANCE) return
        _currentPage++
        // Marks the page in flight until NextPageLoaded or NextPageLoadError replaces the state:
        // MainListBuilder shows its loader for it, and ResultPageLoadNextPage starts no other load.
        paginationState.value = ResultPageErrorState.INSTANCE
        // If load throws, the page counter is restored and the exception is rethrown to the
        // caller, leaving paginationState as set above.
        val result = try {
            repository.load(_currentPage, urlPath).also { updateFiltersState() }
        } catch (e: Exception) {
            _currentPage--
            throw e
        }

        // Success is applied by NextPageLoaded; GenericError and ResultPageContentState go to
        // NextPageLoadError, which undoes the increment.
        handleResult(result, NextPageLoaded(result, this, urlPath), NextPageLoadError(this))
    }

    /**
     * Shows campaign info and emits true, which campaignMessage maps to the selected campaign's
     * name.
     */
    fun onCampaignHeaderInfoClick() {
        viewModelScope.launch {
            isCampaignInfoVisible.value = true
            refreshEvents.emit(true)
        }
    }

    /**
     * Hides campaign info and emits false, which campaignMessage filters out.
     */
    fun onDismissCampaignInfo() {
        viewModelScope.launch {
            isCampaignInfoVisible.value = false
            refreshEvents.emit(false)
        }
    }

    /**
     * Reloads filter state first, then emits true on campaignEvents.
     */
    fun onFilterRetryClicked() {
        viewModelScope.launch {
            updateFiltersState()
            campaignEvents.emit(true)
        }
    }

    /**
     * Rebuilds the campaign list from getSeasonalCampaigns; a campaign is selected when its stamp
     * is among the applied filter stamps, and a null filter result selects none.
     */
    private suspend fun fetchCampaigns() {
        val filterCampaigns = repository.filterParamsInteractor.execute()?.stamps().orEmpty()
            .toSet()

        val campaignList = mutableListOf<ResultPageCampaignState>()

        // Each image URL comes from the first media whose category matches regardless of case, or
        // is an empty string when none matches.
        repository.getSeasonalCampaigns().forEach { campaign ->
            val stamps = campaign.medias.firstOrNull { media ->
                media.category.uppercase() == "STAMPS"
            }?.imageUrlMobile.orEmpty()

            val banners = campaign.medias.firstOrNull { media ->
                media.category.uppercase() == "BANNERS"
            }?.imageUrlMobile.orEmpty()

            val campaignObject = ResultPageCampaignFilter(
                id = campaign.id,
                name = campaign.name,
                stamp = campaign.stamp,
                campaignStampUrl = stamps,
                campaignBannerUrl = banners,
            )

            // The campaign counts as selected when its stamp is among the applied stamps.
            val campaignState = ResultPageCampaignState(
                campaign = campaignObject,
                isSelected = filterCampaigns.contains(campaignObject.stamp)
            )

            campaignList.add(campaignState)
        }

        // Replaces only the campaigns and keeps filterCounter.
        resultPageState.value = resultPageState.value.copy(
            campaigns = campaignList
        )
    }

    /**
     * Campaigns are fetched before the count, and each step writes resultPageState separately, so
     * collectors can see the new campaigns with the old count in between.
     */
    suspend fun updateFiltersState() {
        fetchCampaigns()

        val count = repository.filterAppliedCountInteractor.execute(false)

        resultPageState.value = resultPageState.value.copy(
            filterCounter = count
        )
    }

    /**
     * Makes no request; it only reports a page's listings to analytics.
     */
    fun fetchPage(
        resultListings: ResultListings,
        page: Int,
        totalCount: Int,
        action: ResultAction,
    ) {
        // Highlights are reported together with the regular listings, while fixed listings are
        // reported separately.
        val combinedListings = resultListings.listings + resultListings.highlights
        // The page number goes in as rankingPosition and the total result count as
        // listingsPosition.
        analyticsRepository.trackListingsView(
            listings = combinedListings,
            fixedTopListings = resultListings.fixedTopListings,
            rankingPosition = page,
            listingsPosition = totalCount,
            isListingDetail = refreshRequested,
            resultAction = action
        )

        // Reset so that only the first report after a request carries isListingDetail as true.
        refreshRequested = false
    }

    /**
     * Republishes the current listings with fresh favorite and viewed ids without reloading them;
     * it does nothing unless listings are currently shown.
     */
    fun refreshFavorites() {
        viewModelScope.launch {
            if (loadState.value !is OnListingRefreshed) return@launch
            loadState.value = OnListingRefreshed(
                resultListings = ResultListings(
                    listings = _pendingCampaigns,
                    highlights = _pendingBanners,
                    fixedTopListings = _pendingStamps,
                ),
                urlPath = (loadState.value as? OnListingRefreshed)?.urlPath,
                favoriteIds = repository.getFavoriteIds(),
                viewedIds = listingRepository.viewedListingIdsInteractor.execute(),
            )
        }
    }

    private companion object {
        /**
         * Sends Success to onSuccess, ResultPageContentState to onError with no message or code,
         * and GenericError to onError with its message and code; any other result calls neither.
         */
        fun handleResult(
            result: ResultPageAction,
            onSuccess: () -> Unit,
            onError: (String?, Int?) -> Unit
        ) {
            when (result) {
                is Success -> onSuccess()
                is ResultPageContentState -> onError(null, null)
                is GenericError -> onError(result.error, result.code)
            }
        }
    }
}
