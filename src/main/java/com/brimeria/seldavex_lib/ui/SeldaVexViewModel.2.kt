package com.brimeria.seldavex_lib.ui

import androidx.lifecycle.ViewModel

import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.analytics.ext.RankingEvents

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexNavigationProviderImpl
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexRepositoryImpl
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexAnalytics
import com.brimeria.seldavex_lib.common.SeldaVexCoroutineDispatchers
import seldavex.SeldaVexState

/**
 * Holds the page state and reports listing interactions to analytics.
 */
internal class SeldaVexViewModel(
    private val navigation: SeldaVexNavigationProviderImpl,
    private val repository: SeldaVexRepositoryImpl,
    private val analytics: SeldaVexAnalytics,
    private val coroutineDispatchers: SeldaVexCoroutineDispatchers,
) : ViewModel() {

    /**
     * Read on each tracked action as the page count sent with the ranking event.
     */
    private val pageCount = MutableStateFlow(0)

    /*
        The current status of the page.
     */
    private val stateMutable = MutableStateFlow(SeldaVexState())

    /*
        The current state of the page.
    */
    val state: StateFlow<SeldaVexState> = stateMutable.asStateFlow()

    fun trackListingAction(
        position: Int,
        listings: List<Listing>,
        listingIndex: Int,
        action: AnalyticsAction,
        screenName: String?
    ) {
        // Read once so the event carries a single consistent value.
        val currentPageCount = pageCount.value
        // Listings are requested in pages of 24
        val currentPage = listingIndex / 24
        // The filter is fixed to "SALE" with size 24, matching the page size used for currentPage.
        // For example, listingIndex 30 is on zero-based page 1.
        val filterParams = FilterParams.Builder("SALE")
            .withSize(24)
            .build()
        // listingIndex is also sent as the number of displayed listings.
        RankingEvents.sendRankingRenderedEvent(
            analytics = analytics.analytics,
            cardPosition = position,
            currentPage = currentPage,
            pageCount = currentPageCount,
            displayedListings = listingIndex,
            listings = listings,
            filterParams = filterParams,
            category = AnalyticsPageCategory.PUBLISHER_RESULT_PAGE,
            sourceType = AnalyticsSourceType.RESULT_PAGE_FIXED_TOP_CARD,
            action = action,
            screenName = screenName
        )
    }

}
