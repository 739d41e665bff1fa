/*
 * Builds analytics events for ranked listing results and sends each one through
 * Analytics2.sendWithProviders. The per-listing clicked event records one listing's position,
 * stamps, tier and a single expanded-result label picked by precedence. The page-level rendered
 * event puts the page's listings into labelled sections by publication type, development type and
 * fixed-top stamp, and also groups them by account tier and by matching tag. buildSection holds
 * the key-to-label mapping that drops unknown keys, and filterAndGroupListings sends a filtered
 * subset through it under one fixed key. Both senders map filter params and suggestions to search
 * params the same way.
 */
package com.jalderex.analytics.ext

import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType
import br.com.jalrelix.imoveis.commons.entity.Tier
import br.com.jalrelix.imoveis.commons.enums.Stamp
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.analytics.entity.TagClassifier.matchingTags
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.ListingType
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.SourceType
import analytics.events2.RankingClickedEvent
import analytics.events2.RankingRenderedEvent
import app.gallery.model.ListingMapper2.isDevelopment
import app.gallery.model.ListingMapper2.isFixedTop
import app.search.model.ExpandedResultsOnPage
import app.search.model.GroupItem
import app.search.model.Pagination
import app.search.model.Source
import app.search.model.Tags
import app.filter.mapping.FilterParamsMapper
import com.jalderex.core.domain.entity.filters.Suggestion
import app.analytics2.Analytics2

/** Builds the page section for a known ranking key; any other key yields null. */
fun buildSection(entry: Map.Entry<String, List<Listing>>): ExpandedResultsOnPage? {
    // The key is checked in order against the fixed-top stamp, the development enum name and five
    // publication types, and the first match gives the label; for example, a key equal to
    // PublicationType.PREMIUM.value with three listings gives type "PREMIUM", count 3 and those
    // three ids.
    val expectedLabel = when {
        entry.key == Stamp.FIXED_TOP.value() -> "FIXED TOP"
        entry.key == ListingType.DEVELOPMENT.name -> "FIXED DEVELOPMENTS POSITIONS"
        entry.key == PublicationType.PREMIUM.value -> "PREMIUM"
        entry.key == PublicationType.SUPER_PREMIUM.value -> "SUPER PREMIUM"
        entry.key == PublicationType.PREMIERE_1.value -> "PREMIERE 1"
        entry.key == PublicationType.PREMIERE_2.value -> "PREMIERE 2"
        entry.key == PublicationType.PREMIERE_3.value -> "PREMIERE 3"
        else -> null
    } ?: return null
    // Count and ids come from the same list, so the count always equals the number of ids, and ids
    // keep the list's order.
    return ExpandedResultsOnPage(
        type = expectedLabel,
        expandedListingsCount = entry.value.size,
        expandedListingIds = entry.value.map { it.id }
    )
}

/**
 * Builds and sends a RankingClickedEvent for one listing at a given position on a given page.
 */
internal fun Analytics2.sendListingRenderedEvent(
    listing: Listing,
    action: AnalyticsAction,
    fixedTop: Boolean?,
    filterParams: FilterParams,
    suggestions: List<Suggestion>,

    position: Int,
    page: Int,
    pageSize: Int,
    totalPages: Int,
    total: Int?,
    pageCategory: AnalyticsPageCategory?,
) {
    val pagination = Pagination(page, pageSize, totalPages, total)
    // The stamps are copied into a new list, so appending the fixed-top stamp leaves
    // listing.stamps unchanged, and null stamps start from an empty list; when fixedTop is true
    // the stamp is appended even if the listing already has it.
    val stamps = (listing.stamps
        ?.let { ArrayList(it) }
        ?: arrayListOf())
        .apply { if (fixedTop == true) add(Stamp.FIXED_TOP.value()) }
    // A null pageCategory is mapped as NONE.
    val clientCategory = AnalyticsPageCategory.toPageCategory(pageCategory ?: AnalyticsPageCategory.NONE)
    val searchParams = FilterParamsMapper.toSearchParams(filterParams, suggestions)

    val properties = matchingTags(listing)

    sendWithProviders(
        RankingClickedEvent(
            pageCategory = clientCategory,
            listingId = listing.id,
            action = AnalyticsAction.toMadMetricsAction(action),
            listingPosition = position,
            expandedResultTierType = Tier.parseTier(listing.account.tier.orEmpty()),
            advertiserId = listing.advertiserId,
            stamps = stamps,
            filter = searchParams,
            expandedResultType = when {
                // Fixed top, from either the listing or the caller's flag, wins over development,
                // then enhanced development, then the first publication type; a fixed-top premium
                // listing is reported as "FIXED TOP", and "ENHANCED DEVELOPMENT" exists only here,
                // not in buildSection.
                isFixedTop(listing) || (fixedTop == true) -> "FIXED TOP"
                isDevelopment(listing) -> "FIXED DEVELOPMENTS POSITIONS"
                listing.enhancedDevelopment == true -> "ENHANCED DEVELOPMENT"
                listing.publicationType.first == PublicationType.PREMIUM.value -> "PREMIUM"
                listing.publicationType.first == PublicationType.SUPER_PREMIUM.value -> "SUPER PREMIUM"
                listing.publicationType.first == PublicationType.PREMIERE_1.value -> "PREMIERE 1"
                listing.publicationType.first == PublicationType.PREMIERE_2.value -> "PREMIERE 2"
                listing.publicationType.first == PublicationType.PREMIERE_3.value -> "PREMIERE 3"
                else -> null
            },
            pagination = pagination,
            source = Source(type = AnalyticsSourceType.toSourceType(AnalyticsSourceType.RANKING)),
            tags = properties,
        ),
        null
    )
}

/** Groups the listings matching [condition] under the single key [entryValue]. */
fun List<Listing>.filterAndGroupListings(
    condition: (Listing) -> Boolean,
    entryValue: String
): ArrayList<ExpandedResultsOnPage> = filter(condition)
    .groupBy { entryValue }
    .mapNotNullTo(ArrayList()) { buildSection(it) }

/**
 * Builds and sends the page-level RankingRenderedEvent from the page's listings and a separately
 * supplied fixed-top list.
 */
internal fun Analytics2.sendRankingRenderedEvent(
    page: Int,
    total: Int,
    pageSize: Int,
    totalPages: Int,
    listings: List<Listing>,
    fixedTopListings: List<Listing> = emptyList(),
    filter: FilterParams,
    suggestions: List<Suggestion>,
    pageCategory: AnalyticsPageCategory,
    sourceType: AnalyticsSourceType? = null,
    sessionId: String?,
    originAction: AnalyticsAction? = null,
    originId: String? = null,
    screenName: String? = null,
) {
    // Sections are joined in this order: publication-type groups, then developments, then fixed
    // top. Groups whose first publication type has no label in buildSection are dropped. Fixed-top
    // sections come only from fixedTopListings, and only from those carrying the FIXED_TOP stamp.
    // An empty filter result adds no section.
    val expandedResultsOnPage =
        listings
            .groupBy { it.publicationType.first }
            .mapNotNull(::buildSection)
            .plus(
                listings.filterAndGroupListings(
                    { listing ->
                        listing.publicationType.first == ListingType.DEVELOPMENT.value
                    },
                    ListingType.DEVELOPMENT.value
                )
            )
            .plus(
                fixedTopListings.filterAndGroupListings(
                    { listing ->
                        listing.stamps?.contains(Stamp.FIXED_TOP.value()) == true
                    },
                    Stamp.FIXED_TOP.value()
                )
            )

    // Every section built above has a label, so this gives one label per section, in section
    // order.
    val publicationTypes = expandedResultsOnPage
        .mapNotNull { it.type }

    // There is one group per distinct raw tier string, and null tiers join the group for the empty
    // string; unlike the publication sections, every group is kept even when parseTier finds no
    // tier.
    val expandedResultsOnPageFixedTier =
        listings
            .groupBy { it.account.tier.orEmpty() }
            .map { (tierName, listings) ->
                ExpandedResultsOnPage(
                    type = Tier.parseTier(tierName),
                    expandedListingsCount = listings.size,
                    expandedListingIds = listings.map { listing -> listing.id }
                )
            }

    // Groups whose parsed tier is null are left out here, so this list can be shorter than
    // expandedTiers, and two raw names that parse to the same tier give repeated entries.
    val tiers = expandedResultsOnPageFixedTier.mapNotNull { it.type }

    val pagination = Pagination(page, pageSize, totalPages, total)
    // pageCategory is non-null here, so unlike the clicked event there is no NONE fallback.
    val clientCategory = AnalyticsPageCategory.toPageCategory(pageCategory)
    val searchParams = FilterParamsMapper.toSearchParams(filter, suggestions)

    // Turns listing-to-tags into tag-to-ids: listing A tagged x and y and listing B tagged x give
    // x with [A, B] and count 2, and y with [A] and count 1. Ids keep listing order.
    val tags = listings
        .flatMap { listing ->
            matchingTags(listing)
                .map { Pair(it, listing.id) }
        }
        .groupBy({ it.first }, { it.second })
        .map { GroupItem(ids = it.value, type = it.key, count = it.value.size) }
        .toCollection(arrayListOf())

    // metadata is empty when totalPages is 0, even if listings is not. The event has no origin id
    // field, so originId is not sent; a null sourceType falls back to RANKING.
    val event = RankingRenderedEvent(
        screenName = screenName,
        searchId = sessionId.orEmpty(),
        category = clientCategory,
        filter = searchParams,
        listingIds = if (totalPages == 0) emptyList() else listings.map { it.id },
        expandedResults = ArrayList(expandedResultsOnPage),
        action = originAction?.let { AnalyticsAction.toMadMetricsAction(it) },
        expandedResultsTypes = ArrayList(publicationTypes),
        expandedTiersTypes = ArrayList(tiers),
        expandedTiers = ArrayList(expandedResultsOnPageFixedTier),
        pagination = pagination,
        source = Source(type = (sourceType?.let { AnalyticsSourceType.toSourceType(it) } ?: SourceType.RANKING)),
        tags = Tags(
            types = tags.map { it.type }.toCollection(arrayListOf()),
            groups = tags
        ),
    )

    sendWithProviders(event, null)
}
