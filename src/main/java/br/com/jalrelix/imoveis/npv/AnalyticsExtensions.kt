/*
 * Extension functions on Analytics2 that turn screen, listing, ranking and scheduling data into
 * tracking events and send them. Most functions cast the receiver to MadMetricsEventTracker and
 * pass the event to trackEvent or to sendWithProviders with null as the second argument. The cast
 * throws ClassCastException for any other Analytics2 implementation. The ranking-by-suggestions
 * function takes a nullable receiver and returns problems as an Exception value instead of
 * throwing them.
 */
package br.com.jalrelix.imoveis.npv

import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.domain.Imoveis
import app.tracking.PageViewEvent
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.exceptions.InvalidParamsException
import com.jalderex.analytics.ext.sendRankingRenderedEvent
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.consumers.ScheduleAction
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import app.dispatch2.AppUtilsKt.Companion.toContentGroup
import analytics.events2.ListingRenderedEvent
import analytics.events2.RankingDeduplicationEvent
import app.utils.AppUtils.Companion.toFlowType
import app.filter.mapping.FilterParamsMapper.Companion.toSearchParams
import app.analytics.events4.ClickedEvent
import app.search.model.ExpandedResultsOnPage
import app.search.model.PaginationDeduplication
import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker

/**
 * Incoming action names that sendScheduleEvent matches by exact, case-sensitive string equality;
 * each maps to the ScheduleAction entry with the same name.
 */
private const val OPEN_SCHEDULE_VISIT = "OPEN_SCHEDULE_VISIT"

private const val FILL_DOCUMENT = "FILL_DOCUMENT"

private const val SEND_VISIT_SCHEDULE = "SEND_VISIT_SCHEDULE"

private const val FILL_PHONE = "FILL_PHONE"

private const val SELECT_VISIT_DATE = "SELECT_VISIT_DATE"

private const val SELECT_VISIT_TIME = "SELECT_VISIT_TIME"

private const val CLOSE_SCHEDULE_VISIT = "CLOSE_SCHEDULE_VISIT"

/**
 * Only page, group and journeyType are required. The two category arguments are converted only
 * when present, and null is passed on otherwise.
 */
fun Analytics2.sendScreenView(
    page: Page,
    group: Group,
    groupName: String? = null,
    testABVariant: String? = null,
    userJourneyID: String? = null,
    journeyType: JourneyType,
    page_category: MainCategory? = null,
    linked_page_type: MainCategory? = null,
    propertyType: String? = null,
    linked_property_type: String? = null
) {
    with((this as MadMetricsEventTracker)) {
        // The constructor arguments are positional, so the property types must come before the
        // content group and the categories must come last.
        PageViewEvent(
            page.toPageName(),
            toFlowType(groupName, ""),
            testABVariant,
            userJourneyID,
            journeyType,
            propertyType,
            linked_property_type,
            group.toContentGroup(),
            page_category?.toMadMetricsCategory(),
            linked_page_type?.toMadMetricsCategory()
        ).run { trackEvent(this) }
    }
}

/**
 * Sends the prebuilt event unchanged and adds nothing to it.
 */
fun Analytics2.sendListingRenderedEvent(
    listingRenderedEvent: ListingRenderedEvent
) {
    (this as MadMetricsEventTracker).sendWithProviders(
        listingRenderedEvent,
        null
    )
}

/**
 * Builds the search parameters from the filters plus suggestions and wraps the paging numbers,
 * then sends both with the listing ids and expansion data.
 */
fun Analytics2.sendRankingDeduplicationRenderedEvent(
    filterParams: FilterParams,
    pageResults: Int,
    positionRanking: Int,
    currentPage: Int,
    totalResults: Int,
    totalPages: Int,
    suggestions: List<Suggestion>,
    expandedResultsOnPage: List<ExpandedResultsOnPage>,
    listingIds: List<String>,
    expandedResultsAvailableTypes: List<String>
) {
    val searchParams = toSearchParams(filterParams, suggestions)
    // The argument order differs from this function's parameters: currentPage goes second and
    // positionRanking goes last.
    val pagination = PaginationDeduplication(
        pageResults,
        currentPage,
        totalResults,
        totalPages,
        positionRanking
    )

    RankingDeduplicationEvent(
        searchParams,
        listingIds,
        pagination,
        expandedResultsOnPage,
        expandedResultsAvailableTypes
    ).also { event ->
        (this as MadMetricsEventTracker).sendWithProviders(event, null)
    }
}

/**
 * Returns null on success, InvalidParamsException when the let block yields null, or the caught
 * NullPointerException.
 */
fun Analytics2?.sendRankingRenderedEventBySuggestions(
    imoveis: Imoveis,
    listings: List<Listing>,
    currentPage: Int,
    suggestions: List<Suggestion>,
    filterParams: FilterParams?,
    pageCategory: AnalyticsPageCategory,
    action: AnalyticsAction,
    placementSection: String? = null
): Exception? {
    // Only a NullPointerException is captured here, and any other exception propagates to the
    // caller.
    var throwable: NullPointerException? = null

    // Stays null when there are no filter params or no tracker to send with
    val result = filterParams?.let { params ->
        try {
            // Rounds up, so 50 listings give 3 pages and 23 give 1.
            val pageCount = (imoveis.totalListing + 24 - 1) / 24
            // totalListingPage is passed as the page's result count, and the action and placement
            // section are passed as the origin.
            this?.sendRankingRenderedEvent(
                imoveis.totalListingPage,
                pageCount,
                currentPage,
                imoveis.totalListing,
                listings,
                emptyList(),
                params,
                suggestions,
                pageCategory,
                sourceType = null,
                sessionId = null,
                originAction = action,
                originId = placementSection
            )
        } catch (e: NullPointerException) {
            throwable = e
            // This makes the catch branch non-null, so a caught exception is reported itself
            // rather than being turned into InvalidParamsException.
            Unit
        }
    }

    return if (result == null) {
        InvalidParamsException()
    } else {
        throwable
    }
}

@Suppress("CyclomaticComplexMethod")
fun Analytics2.sendScheduleEvent(listingId: String, advertisingId: String, action: String, errors: List<String>) {
    // An unmatched action falls back to OPEN_SCHEDULE_VISIT; for example "CANCEL" is recorded as
    // an open.
    val chose =
        when (action) {
            OPEN_SCHEDULE_VISIT -> ScheduleAction.OPEN_SCHEDULE_VISIT
            FILL_DOCUMENT -> ScheduleAction.FILL_DOCUMENT
            FILL_PHONE -> ScheduleAction.FILL_PHONE
            SEND_VISIT_SCHEDULE -> ScheduleAction.SEND_VISIT_SCHEDULE
            SELECT_VISIT_DATE -> ScheduleAction.SELECT_VISIT_DATE
            SELECT_VISIT_TIME -> ScheduleAction.SELECT_VISIT_TIME
            CLOSE_SCHEDULE_VISIT -> ScheduleAction.CLOSE_SCHEDULE_VISIT
            else -> ScheduleAction.OPEN_SCHEDULE_VISIT
        }
    // The errors list is forwarded as given, next to the listing and advertising ids.
    ClickedEvent(listingId, advertisingId, chose, errors)
        .also {
            (this as MadMetricsEventTracker).sendWithProviders(it, null)
        }
}
