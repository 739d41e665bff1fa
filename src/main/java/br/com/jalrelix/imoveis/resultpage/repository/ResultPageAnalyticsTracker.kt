/*
 * Sends result-page analytics for two cases. When listings are shown, it loads the current filter
 * and, only if one exists, sends a screen view and then a ranking-rendered event. When onboarding
 * visibility is reported, it sends one event holding paged ids for the unique, skipped and visible
 * items. Both paths get a search id from the interactor only for INITIAL_SEARCH and
 * SCROLL_INITIAL. Both cast the injected provider to ResultPageProvider, so any other provider
 * type throws ClassCastException.
 */
package br.com.jalrelix.imoveis.resultpage.repository

import resultpage.AnalyticsProvider
import repository.AnalyticsRepository
import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.npv.sendScreenView
import br.com.jalrelix.imoveis.provider.ResultPageProvider
import br.com.jalrelix.imoveis.provider.buildPagedIds
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.analytics.ext.sendRankingRenderedEvent
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jallelin.resultpage.domain.ResultAction
import app.analytics.events.AnalyticsEvent2
import app.utils.AppUtils.Companion.toAnalyticsAction
import app.ui.util.removeSpaces
import app.analytics2.Analytics2
import app.resultpage.VisibilityResult

class ResultPageAnalyticsTracker(
    private val analyticsProvider: AnalyticsProvider,
    val analytics: Analytics2,
    private val searchIdInteractor: SearchIdInteractor,
) : AnalyticsRepository {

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
            // Only INITIAL_SEARCH asks the interactor to refresh; SCROLL_INITIAL fetches without
            // refreshing.
            ResultAction.INITIAL_SEARCH,
            ResultAction.SCROLL_INITIAL,
            -> searchIdInteractor.execute(refresh = resultAction == ResultAction.INITIAL_SEARCH).orEmpty()
            else -> null
        }

        val size = listings.size
        // Integer division of the listing count: 50 listings give 2 and 23 give 0; this value is
        // sent as the ranking event's page.
        val position = listings.size / 24

        (analyticsProvider as ResultPageProvider).apply {
            // When no filter params are loaded, nothing at all is sent, including the screen view.
            val filterParams = loadFilterParams.execute()
            filterParams?.let { params ->
                val selectedUnit = params.filterRules.firstOrNull()

                // Inside apply, this refers to the ResultPageProvider receiver, so this.analytics
                // is the provider's member and not this tracker's analytics field.
                this.analytics.sendScreenView(
                    page = Page.RESULT_PAGE,
                    group = Group.SEARCH,
                    groupName = params.businessType ?: "SALE",
                    journeyType = JourneyType.BUYER,
                    page_category = MainCategory.MAIN_CATEGORY,
                    linked_page_type = MainCategory.MAIN_CATEGORY_ID,
                    propertyType = selectedUnit?.unitType,
                    linked_property_type = selectedUnit?.unitSubTypes.toString().removeSpaces(),
                )

                val remoteSuggestions = suggestions
                val screenName = if (isListingDetail) {
                    PageCategory.LISTING_DETAIL_PAGE.value
                } else {
                    PageCategory.RESULT_PAGE.value
                }

                // totalPages and total get rankingPosition and listingsPosition unchanged; the
                // list casts are unchecked, so a wrong element type fails only when an element is
                // read.
                this.analytics.sendRankingRenderedEvent(
                    page = position,
                    pageSize = size,
                    totalPages = rankingPosition,
                    total = listingsPosition,
                    listings = listings as List<Listing>,
                    fixedTopListings = fixedTopListings as List<Listing>,
                    filter = params,
                    suggestions = remoteSuggestions,
                    pageCategory = AnalyticsPageCategory.RESULT_PAGE,
                    sourceType = AnalyticsSourceType.RANKING,
                    screenName = screenName,
                    originAction = resultAction?.toAnalyticsAction(),
                    sessionId = searchId,
                )
            }
        }
    }

    override fun trackOnboardingPage(
        visibilityResult: VisibilityResult,
        bottomListings: List<*>,
        resultAction: ResultAction
    ) {
        // Here orEmpty wraps the whole when, so other actions send an empty search id rather than
        // null, unlike trackListingsView.
        val searchId = when (resultAction) {
            ResultAction.INITIAL_SEARCH,
            ResultAction.SCROLL_INITIAL,
            -> searchIdInteractor.execute(refresh = resultAction == ResultAction.INITIAL_SEARCH)
            else -> null
        }.orEmpty()

        (analyticsProvider as ResultPageProvider).apply {
            // All three id sets are built against the same bottomListings, and the event is sent
            // with a null category.
            analytics.sendWithProviders(
                event = AnalyticsEvent2(
                    unique = buildPagedIds(visibilityResult.unique, bottomListings as List<Listing>),
                    skipped = buildPagedIds(visibilityResult.skipped, bottomListings),
                    visible = buildPagedIds(visibilityResult.visible, bottomListings),
                    searchId = searchId,
                ),
                category = null,
            )
        }
    }
}
