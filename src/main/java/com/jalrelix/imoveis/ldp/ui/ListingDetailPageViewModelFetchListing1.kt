/*
 * Loads one listing as a flow and refreshes the detail screen's state for each value it emits.
 * Collection marks the screen Loading before the first value. For each value it stores the listing
 * on the view model, starts the advertiser and favorite lookups, tracks a page view and a
 * listing-viewed event, and only then publishes Success. Any exception thrown upstream or inside
 * that per-value block ends collection and publishes Error with its message. The call suspends
 * until the flow completes.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import br.com.jalrelix.imoveis.commons.enums.Page
import app.tracking.PageViewEvent
import category.toCategoryValue
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import app.util2.CommonUtils
import contentgroup.toContentGroup
import app.utils.AppUtils.Companion.toFlowType
import kotlin.collections.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pagename.toPageName
import listingevents.buildListingViewedEvent

internal class ListingDetailPageViewModelFetchListing1(private val viewModel: ListingDetailPageViewModel,  private val listingId: String): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The deduplication flag is read once, when the flow is requested, not again for each
        // emission.
        viewModel.listingInteractor.execute(listingId, viewModel.isDeduplicationEnabled()).onStart {
            viewModel.stateFlow.value = Loading
        }.onEach { listing ->
            viewModel.currentListing = listing
            // Advertiser info is fetched only when an advertiser id is present; the loading
            // indicator on the next line is cleared either way.
            listing?.advertiserId?.let { advertiserId -> viewModel.fetchAdvertiserInfo(advertiserId) }
            viewModel.showAdvertiserLoading(false)
            // Runs the favorite lookup as a separate job on IO, so this collector does not wait
            // for it and its failures do not reach the catch below.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ListingDetailPageViewModelSetFavoriteState1(viewModel, listing.id))

            viewModel.currentListing?.let {
                // first() throws on empty unitTypes; the catch below then turns this into
                // ErrorState. Most listings have no sub-type, so that one may be null.
                val event = PageViewEvent(
                        toPageName(Page.LISTING_DETAIL_PAGE),
                        toFlowType(viewModel.getFlowName(), ""),
                        it.advertiserId,
                        it.id,
                        JourneyType.BUYER,
                        it.unitTypes.first(),
                        it.unitSubTypes.firstOrNull(),
                        toContentGroup(Group.DETAIL),
                    toCategoryValue(MainCategory.MAIN_CATEGORY),
                    toCategoryValue(MainCategory.MAIN_CATEGORY_ID)
                )
                viewModel.analytics.trackEvent(event)
            }

            viewModel.currentListing?.let {
                val source = viewModel.screenSourceTypeRule.resolveSource(it, viewModel.transactionTypeText)
                // The pricing index is sent only when deduplication has loaded or pendingListingId
                // equals "listScreen"; with neither true, null goes in its place.
                val event = CommonUtils.buildListingViewedEvent(
                        it,
                        viewModel.getFlowName(),
                        source.type,
                        if (viewModel.isDeduplicationLoaded
                            || viewModel.pendingListingId == "listScreen")
                                viewModel.currentPricingIndex else null,
                        viewModel.pendingListingId,
                        viewModel.isLoadingAdvertiser)
                viewModel.analytics.trackEvent(event)
            }

            // Published after both analytics events, so a throw while building them yields Error
            // instead of Success for this value.
            viewModel.stateFlow.value = Success(listing)

            if (viewModel.isScheduleRentalsEnabled()) {
                viewModel.scheduleRentalsLoading.value = false
            }
        }.catch { throwable ->
            viewModel.stateFlow.value = Error(throwable.message)
        }.collect()
    }
}
