package com.jallelin.resultpage

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalderex.core.domain.entity.filters.extensions.stamps
import com.jallelin.resultpage.domain.ResultAction
import com.jallelin.resultpage.domain.ResultInfo
import com.jallelin.resultpage.provider.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.resultpage.FilterSelectionData
import app.resultpage.ListingVisibilityTracker
import app.resultpage.ResultListings
import app.resultpage.ResultPageCampaignFilter
import repository.AnalyticsRepository
import repository.ResultPageRepository

/**
 * Holds load, pagination, filter and campaign state for the result page.
 */
internal class SharedResultPageViewModel(
    private val repository: ResultPageRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val rankingViewTracker: ListingVisibilityTracker,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Pages are 1-based; initialLoad resets this to 1 before loading.
     */
    private var currentPage = 1
    private var totalPages = 0

    private val loadState: MutableState<ResultPageState> =
        mutableStateOf<ResultPageState>(ResultPageEmptyState)
    val paginationState: MutableState<ResultPageEvent> =
        mutableStateOf<ResultPageEvent>(ResultPageIdleState)
    val isRefreshing = mutableStateOf(false)
    val isCampaignInfoVisible = mutableStateOf(false)
    val filterCounterState: MutableIntState = mutableIntStateOf(0)
    val pagingStatus = mutableStateOf<ResultPageState>(ResultPageDialogState)

    /**
     * Seeded with the applied filter count at construction; campaigns stay empty until
     * updateFiltersState runs.
     */
    private val resultPageState = MutableStateFlow(
        ResultPageFilterState(
            filterCounter = repository.filterAppliedCountInteractor.execute(false),
            campaigns = emptyList()
        )
    )

    val resultPageStateFlow: StateFlow<ResultPageFilterState> = resultPageState.asStateFlow()

    private val refreshEvents = MutableSharedFlow<Boolean>()

    private val refreshEventsFlow: SharedFlow<Boolean> = refreshEvents.asSharedFlow()

    val campaignEvents = MutableSharedFlow<Boolean>()
    val campaignEventsFlow: SharedFlow<Boolean> = campaignEvents.asSharedFlow()

    private var query: FilterSelectionData? = null
    private var resultInfo: ResultInfo? = null
    var refreshRequested: Boolean = false
    var isInitialLoadDone: Boolean = false
    var listings: List<Any> = emptyList()
    var highlights: List<Any> = emptyList()
    var fixedListings: List<Any> = emptyList()

    init {
        refreshEvents.asLiveData(viewModelScope.coroutineContext)
    }

    fun initialLoad(query: String) {
        loadState.value = ResultPageEmptyState
        // Forget every listing seen before the new search
        rankingViewTracker.visibleListings.clear()
        rankingViewTracker.pendingListings.clear()
        rankingViewTracker.trackedListings.clear()
        rankingViewTracker.reportedListings.clear()
        // Runs on the provider's main context; any exception becomes OnListingRefreshedError
        // instead of escaping the coroutine.
        viewModelScope.launch(contextProvider.main) {
            try {
                currentPage = 1
                repository.load(currentPage, query)
                updateFiltersState()
            } catch (exception: Exception) {
                loadState.value = OnListingRefreshedError(StateError(exception))
            }
        }
    }

    suspend fun loadNextPage(query: String) {
        // Returns without loading when currentPage has reached totalPages or pagingStatus is not
        // ResultPageDialogState.
        if (totalPages <= currentPage || pagingStatus.value != ResultPageDialogState) return

        try {
            // Incremented before the request so the load asks for the following page.
            currentPage++
            paginationState.value = ResultPageLoadingState
            val result = repository.load(currentPage, query)

            updateFiltersState()

            handleResult(
                result,
                { paginationState.value = ResultPageIdleState },
                { error, code ->
                    paginationState.value = OnNextPageLoadError(StateError(error, code, null))
                }
            )
        } catch (exception: Exception) {
            // Undoes the increment so a retry requests the same page again.
            currentPage--
            paginationState.value = OnNextPageLoadError(StateError(exception))
        }
    }

    fun onCampaignHeaderInfoClick() {
        viewModelScope.launch {
            isCampaignInfoVisible.value = true
        }
    }

    fun onDismissCampaignInfo() {
        viewModelScope.launch {
            isCampaignInfoVisible.value = false
        }
    }

    /**
     * Retries both the campaign fetch and the counter refresh.
     */
    fun onFilterRetryClicked() {
        viewModelScope.launch {
            updateFiltersState()
        }
    }

    private suspend fun fetchCampaigns() {
        // Applied filter stamps as a set for lookups; null filter params give an empty set.
        val filterCampaigns = repository.filterParamsInteractor.execute()?.stamps().orEmpty()
            .toSet()

        val campaignList = mutableListOf<ResultPageCampaignState>()

        // Builds one state per seasonal campaign, keeping the repository's order.
        repository.getSeasonalCampaigns2().forEach { campaign ->
            val stamps = campaign.medias.firstOrNull { media ->
                media.category.uppercase() == "STAMPS"
            }?.imageUrlMobile.orEmpty()

            // Categories match case-insensitively; with no STAMPS or BANNERS media the URL stays
            // empty.
            val banners = campaign.medias.firstOrNull { media ->
                media.category.uppercase() == "BANNERS"
            }?.imageUrlMobile.orEmpty()

            val campaignObject = ResultPageCampaignFilter(
                slug = campaign.campaignId,
                title = campaign.name,
                description = campaign.stamp,
                stamps = stamps,
                banners = banners,
            )

            // The campaign counts as selected when its stamp, stored as description, is among the
            // applied stamps.
            val campaignState = ResultPageCampaignState(
                campaign = campaignObject,
                isSelected = filterCampaigns.contains(campaignObject.description)
            )

            campaignList.add(campaignState)
        }

        // Replaces the whole campaign list and keeps the current filterCounter.
        resultPageState.value = resultPageState.value.copy(
            campaigns = campaignList
        )
    }

    suspend fun updateFiltersState() {
        // Campaigns are refreshed before the counter; an exception from either goes to the caller,
        // and the counter is then left unchanged.
        fetchCampaigns()

        val count = repository.filterAppliedCountInteractor.execute(false)

        resultPageState.value = resultPageState.value.copy(
            filterCounter = count
        )
    }

    private fun fetchPage(
        data: ResultListings,
        page: Int,
        totalPages: Int,
        action: ResultAction
    ) {
        // Highlights come after regular listings; fixedTopListings is passed as the offset.
        val combinedListings = data.listings + data.highlights
        analyticsRepository.trackListingsView(
            listings = combinedListings,
            offset = data.fixedTopListings,
            page = page,
            totalPages = totalPages,
            isRefresh = refreshRequested,
            action = action
        )

        // Only the first tracked view after a refresh request reports isRefresh as true.
        refreshRequested = false
    }

    private companion object {
        private fun handleResult(
            result: ResultPageAction,
            onSuccess: () -> Unit,
            onError: (String?, Int?) -> Unit
        ) {
            // ResultPageContentState is treated as an error with no message and no code.
            when (result) {
                is Success -> onSuccess()
                is ResultPageContentState -> onError(null, null)
                is GenericError -> onError(result.error, result.code)
            }
        }
    }
}
