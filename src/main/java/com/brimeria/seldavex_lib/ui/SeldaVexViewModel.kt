/*
 * Drives the SeldaVex page state from the repository and reports rendered listings to analytics.
 * load starts a coroutine that either fetches the first page, which brings the info block with its
 * listings, or appends the next page of listings. While it runs, isLoading or isLoadingNewListings
 * is raised, and any thrown error ends up in state.error and is reported. pageCount remembers the
 * last page fetched and supplies both the next page number and the analytics page total. After
 * each successful fetch, trackListingAction sends a ranking-rendered event built from the updated
 * state.
 */
package com.brimeria.seldavex_lib.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexNavigationProviderImpl
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexAnalytics
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexRepositoryImpl
import com.brimeria.seldavex_lib.common.SeldaVexCoroutineDispatchers
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.analytics.ext.sendRankingRenderedEvent
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import seldavex.SeldaVexState
import app.util2.CommonUtils

/**
 * Holds the page state, loads the agency page and its listings page by page, and reports listing
 * interactions to analytics.
 */
internal class SeldaVexViewModel(
    val navigation: SeldaVexNavigationProviderImpl,
    private val repository: SeldaVexRepositoryImpl,
    private val analytics: SeldaVexAnalytics,
    val coroutineDispatchers: SeldaVexCoroutineDispatchers,
) : ViewModel() {

    /**
     * The last page fetched successfully, 0 before any load. It is reset to 1 only by a first-page
     * load.
     */
    private val pageCount = MutableStateFlow(0)

    /*
        The current status of the page.
     */
    private val _state = MutableStateFlow(SeldaVexState())

    /*
        The current state of the page.
    */
    val state: StateFlow<SeldaVexState> = _state.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope, so the work stops when the ViewModel
     * is cleared.
     */
    fun load(
        isNextPage: Boolean,
        legacyVivarealId: String
    ) {
        viewModelScope.launch {
            // Any exception from the fetch, including NoSuchElementException if the info flow
            // completes without emitting, clears both loading flags, keeps the listings already
            // shown and stores the error for the UI.
            runCatching { loadSeldaVexPageInBackground(isNextPage, legacyVivarealId) }.onFailure { error ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        isLoadingNewListings = false,
                        error = error
                    )
                }
                CommonUtils.reportThrowable(error)
            }
        }
    }

    private suspend fun loadSeldaVexPageInBackground(
        isNextPage: Boolean,
        legacyVivarealId: String
    ) {
        // A first load asks for page 1 and a next-page load asks for the page after the last one
        // loaded. pageCount only advances once the request succeeds.
        val page = if (isNextPage) pageCount.value + 1 else 1

        // Only the flag for the current kind of load is raised. A next-page load sets isLoading to
        // false, so the existing page stays visible while more listings arrive.
        _state.update {
            it.copy(
                isLoading = !isNextPage,
                isLoadingNewListings = isNextPage
            )
        }

        if (isNextPage) {
            val newListings = repository.getListings(
                page = page,
                legacyVivarealId = legacyVivarealId
            )
            // New listings are appended to the current ones. With 24 shown and 24 returned, the
            // list grows to 48.
            _state.update {
                it.copy(
                    listings = it.listings + newListings,
                    isLoadingNewListings = false
                )
            }
            // The counter moves only after the append succeeds, so a failed request leaves it
            // unchanged and a retry asks for the same page again.
            pageCount.value = page

            // This runs after the state update, so the listings and totalListingCount read here
            // already include the new page. position is the size of the page just returned.
            trackListingAction(
                position = newListings.size,
                listings = state.value.listings.filterIsInstance<Listing>(),
                listingIndex = state.value.seldaVexInfo?.totalListingCount ?: 0,
                action = AnalyticsAction.SCROLL,
                screenName = try {
                    // A failure while getting this id is reported but does not stop the analytics
                    // event. The event is sent with a null session id instead.
                    repository.searchIdInteractor.execute(false)
                } catch (e: Exception) {
                    CommonUtils.reportThrowable(e)
                    null
                }
            )
        } else {
            // first() takes the first value the flow emits and cancels the rest of its collection.
            val seldaVexInfo =
                repository.getSeldaVexInfo(
                    page = page,
                    legacyVivarealId = legacyVivarealId
                ).first()
            // A first-page load replaces the whole listing list with the listings carried by the
            // info block, dropping anything appended earlier.
            _state.update {
                it.copy(
                    seldaVexInfo = seldaVexInfo,
                    listings = seldaVexInfo.listings,
                    isLoading = false,
                    isLoadingNewListings = false
                )
            }
            pageCount.value = page

            trackListingAction(
                position = seldaVexInfo.listings.size,
                listings = state.value.listings.filterIsInstance<Listing>(),
                listingIndex = state.value.seldaVexInfo?.totalListingCount ?: 0,
                action = AnalyticsAction.INITIAL_SEARCH,
                screenName = try {
                    repository.searchIdInteractor.execute(true)
                } catch (e: Exception) {
                    CommonUtils.reportThrowable(e)
                    null
                }
            )
        }
    }

    /**
     * Sends one ranking-rendered event. It reads pageCount when called, so after a successful load
     * totalPages equals the page just fetched.
     */
    fun trackListingAction(
        position: Int,
        listings: List<Listing>,
        listingIndex: Int,
        action: AnalyticsAction,
        screenName: String?
    ) {
        // After loading page 3, currentPageCount is 3 and is sent as totalPages.
        val currentPageCount = pageCount.value
        // Listings are requested in pages of 24
        val currentPage = listingIndex / 24
        // The filter sent with every event is fixed, whatever the listings being reported.
        val filterParams = FilterParams.Builder("SALE")
            .withSize(24)
            .build()
        // The parameters map across as follows: position becomes pageSize, listingIndex becomes
        // total, and the screenName argument becomes the sessionId.
        analytics.analytics.sendRankingRenderedEvent(
            pageSize = position,
            page = currentPage,
            totalPages = currentPageCount,
            total = listingIndex,
            listings = listings,
            filter = filterParams,
            suggestions = emptyList(),
            pageCategory = AnalyticsPageCategory.PUBLISHER_RESULT_PAGE,
            sourceType = AnalyticsSourceType.RESULT_PAGE_FIXED_TOP_CARD,
            originAction = action,
            sessionId = screenName
        )
    }
}
