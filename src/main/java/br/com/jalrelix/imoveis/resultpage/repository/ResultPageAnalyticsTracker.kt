package br.com.jalrelix.imoveis.resultpage.repository

import analyticsprovider.AnalyticsProvider
import repository.AnalyticsRepository
import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.npv.sendScreenView
import br.com.jalrelix.imoveis.provider.ResultPageProvider
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.analytics.ext.RankingEvents
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jallelin.resultpage.domain.ResultAction
import app.analytics.events.AnalyticsEvent2
import mappers.toAnalyticsAction
import stringext.removeSpaces
import tracking.Analytics
import app.resultpage.VisibilityResult

/**
 * Sends result page analytics. Both tracking methods cast analyticsProvider to ResultPageProvider,
 * so any other provider makes them throw ClassCastException.
 */
class ResultPageAnalyticsTracker(
    private val analyticsProvider: AnalyticsProvider,
    private val analytics: Analytics,
    private val searchIdInteractor: SearchIdInteractor,
) : AnalyticsRepository {

    /**
     * Sends a screen view followed by a ranking rendered event. If loadFilterParams returns null,
     * neither event is sent.
     */
    override fun trackListingsView(
        listings: List<*>,
        fixedTopListings: List<*>,
        rankingPosition: Int,
        listingsPosition: Int,
        isListingDetail: Boolean,
        resultAction: ResultAction?
    ) {
        // No search id is sent for other actions
        val searchId = when (resultAction) {
            // Only INITIAL_SEARCH asks the interactor to append; SCROLL_INITIAL fetches without
            // appending.
            ResultAction.INITIAL_SEARCH,
            ResultAction.SCROLL_INITIAL,
            -> searchIdInteractor.execute(append = resultAction == ResultAction.INITIAL_SEARCH).orEmpty()
            else -> null
        }

        val size = listings.size
        // Integer division truncates: 50 listings give page 2, and 23 give page 0.
        val position = listings.size / 24

        (analyticsProvider as ResultPageProvider).apply {
            val filterParams = loadFilterParams.execute()
            filterParams?.let { params ->
                val selectedUnit = params.filterRules.firstOrNull()

                // businessType falls back to "SALE" when the filter has none.
                this.analytics.sendScreenView(
                    page = Page.RESULT_PAGE,
                    group = Group.SEARCH,
                    businessType = params.businessType ?: "SALE",
                    journeyType = JourneyType.BUYER,
                    category = MainCategory.MAIN_CATEGORY,
                    categoryId = MainCategory.MAIN_CATEGORY_ID,
                    unitType = selectedUnit?.unitType,
                    unitSubType = selectedUnit?.unitSubTypes.toString().removeSpaces(),
                )

                val remoteSuggestions = suggestions.value
                // Only the screen name follows isListingDetail; pageCategory below stays
                // RESULT_PAGE either way.
                val screenName = if (isListingDetail) {
                    PageCategory.LISTING_DETAIL_PAGE.a()
                } else {
                    PageCategory.RESULT_PAGE.a()
                }

                RankingEvents.sendRankingRenderedEvent(
                    analytics = this.analytics,
                    totalRanking = size,
                    paginationPageNumber = position,
                    topPosition = rankingPosition,
                    bottomPosition = listingsPosition,
                    listings = listings,
                    fixedTopListings = fixedTopListings,
                    filterParams = params,
                    suggestions = remoteSuggestions,
                    pageCategory = AnalyticsPageCategory.RESULT_PAGE,
                    requestType = AnalyticsSourceType.RANKING,
                    screenName = screenName,
                    resultAction = resultAction?.toAnalyticsAction(),
                    searchId = searchId,
                )
            }
        }
    }

    override fun trackOnboardingPage(
        visibilityResult: VisibilityResult,
        bottomListings: List<*>,
        resultAction: ResultAction
    ) {
        // Unlike trackListingsView, orEmpty here covers the whole when, so other actions send an
        // empty search id rather than null.
        val searchId = when (resultAction) {
            ResultAction.INITIAL_SEARCH,
            ResultAction.SCROLL_INITIAL,
            -> searchIdInteractor.execute(append = resultAction == ResultAction.INITIAL_SEARCH)
            else -> null
        }.orEmpty()

        (analyticsProvider as ResultPageProvider).apply {
            analytics.sendWithProviders(
                event = AnalyticsEvent2(
                    totalListings = ResultPageProvider.buildPagedIds(visibilityResult.unique, bottomListings),
                    visibleListings = ResultPageProvider.buildPagedIds(visibilityResult.skipped, bottomListings),
                    listingsListFull = ResultPageProvider.buildPagedIds(visibilityResult.visible, bottomListings),
                    searchId = searchId,
                ),
                providers = null,
            )
        }
    }
}
