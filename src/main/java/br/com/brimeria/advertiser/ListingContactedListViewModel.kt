/*
 * Backs the screen of contacted listings: on construction it loads the ids of favorited listings
 * and the contacted items into two state flows that the UI collects. favoriteListing saves or
 * removes a favorite, then sends a favorite-click tracking event and shows a snackbar, reporting
 * the resulting favorite state to the caller through a callback. trackContactedLead sends a
 * contact-feedback event tagged with the contacted-list origin and page.
 */
package br.com.brimeria.advertiser

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import androidx.work.MadMetricsEvent
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.brimeria.advertiser.common.DispatcherProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.analytics.entity.AnalyticsOrigin
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsPageCategory.CONTACTED_PAGE
import com.jalderex.core.domain.interactor.contacted.GetListContactedInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import app.analytics.events3.ContactFeedbackClickedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import com.jalderex.core.domain.entity.listcontacted.ListContactedItem
import app.result2.ResultState

class ListingContactedListViewModel(
    private val getContactedListingsInteractor: GetListContactedInteractor,
    internal val glossaryInteractor: GetLocalGlossaryInteractor,
    private val messageProvider: ResultPageMessageProvider,
    private val favoriteInterestInteractor: FavoriteInterestInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    internal val analytics: Analytics2,
    internal val remoteConfig: RemoteConfigProvider,
    private val coroutineDispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as Loading and changes only to SuccessResult or ErrorResult; a repeat load does not
     * set Loading again, so the previous result stays visible until the new one arrives.
     */
    private val mutableContactedState: MutableStateFlow<ResultState<List<ListContactedItem>>> =
        MutableStateFlow(ResultState.Loading)

    val contactedState: StateFlow<ResultState<List<ListContactedItem>>> =
        mutableContactedState.asStateFlow()

    /**
     * Ids taken from each favorite item's nested listing; empty until the first load succeeds, and
     * favoriteListing does not update it.
     */
    private val mutableListings = MutableStateFlow<List<String>>(emptyList())
    val listings = mutableListings.asStateFlow()


    init {
        // Loading here means collectors get data without the UI having to request it first.
        getContactedListings()
    }

    /** Loads the favorite ids and the contacted listings; the error screen's retry calls it again. */
    fun getContactedListings() {
        viewModelScope.launch(coroutineDispatcherProvider.ioDispatcher.value) {
            try {
                // Favorites are fetched first, so if this throws, the contacted listings are never
                // requested and the state becomes ErrorResult.
                val listings = favoriteInterestInteractor.execute().items
                mutableListings.value = listings.map { listing ->
                    listing.listing.id
                }
                // Only the first emission is used; a null emission leaves the state unchanged,
                // which on the first load means it stays Loading.
                getContactedListingsInteractor.execute().first()
                    ?.let {
                        mutableContactedState.update { _ -> ResultState.SuccessResult(it) }
                    }
            } catch (e: Exception) {
                // The message may be null when the exception has none.
                mutableContactedState.update { ResultState.ErrorResult(e.message) }
            }
        }
    }

    /**
     * isFavorite is the requested new state, and toggleState receives the state to show
     * afterwards. For example, with isFavorite false and a successful delete, it receives false;
     * if tracking or the snackbar then throws, it receives true.
     */
    fun favoriteListing(
        context: Context,
        listingId: String,
        isFavorite: Boolean,
        toggleState: (favorite: Boolean) -> Unit
    ) {
        viewModelScope.launch(coroutineDispatcherProvider.ioDispatcher.value) {
            // false means the user is removing the favorite.
            if (!isFavorite) {
                try {
                    deleteFavoriteInteractor.execute(listingId)
                } catch (e: Exception) {
                    // Keep the listing shown as favorite when removal fails
                    toggleState.invoke(true)
                    return@launch
                }
                try {
                    // With no stored filters, no tracking event is sent, but the snackbar is still
                    // shown; businessType is preferred over business.
                    loadFilterParamsInteractor.execute()
                        ?.let { filters ->
                            MadMetricsEvent.trackFavoriteClicked(
                                analytics,
                                false,
                                listingId,
                                filters.businessType ?: filters.business,
                                CONTACTED_PAGE
                            )
                        }
                    // The snackbar is shown before the callback, so an exception from it leads to
                    // the catch branch and the opposite state.
                    messageProvider.showUnbookmarkedSnackbar(context)
                    toggleState.invoke(false)
                } catch (e: Exception) {
                    toggleState.invoke(true)
                }
            } else {
                try {
                    // Same flow as removal, with the flag and the snackbar reversed.
                    favoriteInteractor.execute(listingId)
                } catch (e: Exception) {
                    // Keep the listing shown as not favorite when saving fails
                    toggleState.invoke(false)
                    return@launch
                }
                try {
                    loadFilterParamsInteractor.execute()
                        ?.let { filters ->
                            MadMetricsEvent.trackFavoriteClicked(
                                analytics,
                                true,
                                listingId,
                                filters.businessType ?: filters.business,
                                CONTACTED_PAGE
                            )
                        }
                    messageProvider.showBookmarkedSnackbar(context)
                    toggleState.invoke(true)
                } catch (e: Exception) {
                    toggleState.invoke(false)
                }
            }
        }
    }

    /**
     * Runs on the caller's thread, with no coroutine; the origin and page category are fixed to
     * the contacted list, so only the lead, advertiser and buy flag vary.
     */
    fun trackContactedLead(leadId: String, advertiserId: String, isBuy: Boolean) {
        val origin = AnalyticsOrigin.CONTACTED_LIST
        val pageCategory = CONTACTED_PAGE
        // Both enums are converted through their companion helpers before being passed to the
        // event.
        val event = ContactFeedbackClickedEvent(
            leadId,
            advertiserId,
            isBuy,
            AnalyticsOrigin.toOrigin(origin),
            AnalyticsPageCategory.toPageCategory(pageCategory)
        )
        (analytics as MadMetricsEventTracker).sendWithProviders(event, null)
    }
}
