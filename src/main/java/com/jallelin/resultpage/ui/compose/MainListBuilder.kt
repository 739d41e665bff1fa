/*
 * Builds the rows of the result page's lazy list in a fixed order: an optional campaign banner,
 * the filter header, a three-row highlight section when there are highlights, one fixed-top card
 * when one exists, one row per listing, and a trailing loader row. The class is a function over
 * LazyListScope, so MainList creates it with all data captured and invokes it once inside the
 * LazyColumn content block. Each listing row works out its displayed position and starts
 * onScrollToBottom when it nears lastIndex.
 */
package com.jallelin.resultpage.ui.compose

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import app.resultpage.ListingPasserData
import app.resultpage.MainListData
import app.resultpage.ResultPageCampaignFilter
import com.jallelin.resultpage.ResultPageErrorState
import com.jallelin.resultpage.domain.ResultInfo
import com.jallelin.resultpage.domain.ResultPageConfig

internal class MainListBuilder(
    private val thisApply: MainListData,
    private val campaign: ResultPageCampaignFilter?,
    private val onCampaignHeaderInfoClick: () -> Unit,
    private val listingConfig: ResultPageConfig,
    private val resultInfo: ResultInfo?,
    private val rpResultLauncher: ActivityResultLauncher<Intent>?,
    private val lastIndex: Int,
    private val onScrollToBottom: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The banner is only the first row when the campaign info is visible; otherwise the filter
        // header is first.
        if (thisApply.isCampaignInfoVisible) {
            // Campaign info header item
            lazyListScope.item(
                contentType = ListingItemType.CAMPAIGN_BANNER,
            ) {
                CampaignHeaderItem(campaign, onCampaignHeaderInfoClick)
            }
        }

        // Header item
        lazyListScope.item(
            contentType = ListingItemType.HEADER,
        ) {
            FilterSelectionItem(listingConfig, thisApply)
        }

        // Highlight listings (Section)
        if (thisApply.resultListings.highlights.isNotEmpty()) {
            // All three highlight rows share one content type, so the lazy list may reuse their
            // layouts between one another.
            lazyListScope.item(
                contentType = ListingItemType.HIGHLIGHT_SECTION,
            ) {
                HighlightSectionTitleItem()
            }
            lazyListScope.item(
                contentType = ListingItemType.HIGHLIGHT_SECTION,
            ) {
                HighlightRowItem(thisApply, resultInfo)
            }
            lazyListScope.item(
                contentType = ListingItemType.HIGHLIGHT_SECTION,
            ) {
                SectionTitleItem(thisApply)
            }
        }

        // Fixed top listings (Section)
        val hasFixedTopListings = thisApply.resultListings.fixedTopListings.isNotEmpty()
        // Only one card row is added here, whatever the number of fixed-top listings; the listing
        // positions below account for this single row.
        if (hasFixedTopListings) {
            // Fixed top listings items
            lazyListScope.item(
                contentType = ListingItemType.FIXED_TOP_LISTING_SECTION,
            ) {
                FixedTopCardItem(resultInfo, thisApply, rpResultLauncher)
            }
        }

        // Listing items
        if (thisApply.resultListings.listings.isNotEmpty()) {
            val listings = thisApply.resultListings.listings
            // Keys are ListingKey values, equal only when both index and listing match, so a row
            // keeps its remembered state only if the same listing stays at the same index.
            lazyListScope.items(
                count = listings.size,
                key = { index -> ListingKey(index, listings[index]) },
                contentType = { ListingItemType.LISTING_ITEM },
            ) { index ->
                val item = listings[index]
                // This shifts the numbering past the single fixed-top card row; for example,
                // listing index 0 becomes position 1 when that card is shown.
                val position = if (hasFixedTopListings) index + 1 else index

                // This maps each absolute listing index to its listing for this listing and every
                // later one; with 5 listings and index 3, the map holds keys 3 and 4.
                val listingsFrom = listings.subList(index, listings.size)
                val map = listingsFrom.mapIndexed { i, listing -> i + index to listing }.toMap()

                ListingItem(
                    item,

                    thisApply.resourceProvider,

                    resultInfo,
                    position,
                    thisApply.resultListings.highlights.size,
                    thisApply.favoriteIds,
                    thisApply.viewedIds,
                    run {
                        ListingPasserData(
                            map,
                            rpResultLauncher,
                        )
                    },
                    highlightId = if (thisApply.isCampaignInfoVisible && campaign != null) {
                        // The stamp URL is passed only while the banner is visible and a campaign
                        // is selected; in every other case highlightId is null.
                        campaign.campaignStampUrl
                    } else {
                        null
                    },
                )

                // Notify when the list gets close to its last item
                if (lastIndex - 2 == position) {
                    // The effect runs when this row enters composition with the matching position,
                    // and again only if the callback instance changes; with lastIndex 9, the row
                    // at position 7 fires it.
                    LaunchedEffect(onScrollToBottom) {
                        onScrollToBottom()
                    }
                }
            }
        }

        // The loader row is appended last, and only while nextPageScrollState is a
        // ResultPageErrorState.
        if (thisApply.nextPageScrollState is ResultPageErrorState) {
            // Loader item
            lazyListScope.item(
                contentType = ListingItemType.LOADER,
            ) {
                ProgressIndicatorItem()
            }
        }
    }
}
