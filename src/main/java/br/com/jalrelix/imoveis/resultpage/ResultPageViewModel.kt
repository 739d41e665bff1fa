/*
 * Backs the result page by sending a rendered-listing analytics event and by checking whether a
 * listing is a favorite. Tracking casts the injected analytics provider to its concrete type to
 * reach its filter-param loader, analytics sender and saved suggestions. The favorite check runs
 * ResultPageFavoriteCheck in a coroutine on viewModelScope, using the IO context, so it stops when
 * the ViewModel is cleared.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import br.com.jalrelix.imoveis.provider.ResultPageProvider as AnalyticsProviderImpl
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPagePreferencesHolder
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageProvider

import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.ext.sendListingRenderedEvent
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.RemoveStampsFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveStampsOnFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

import com.jalderex.filter.CoroutineContextProvider
import resultpage.AnalyticsProvider
import components.ComponentsResourceProvider
import remoteconfig.RemoteConfigRepository
import quickfilter.QuickFilterRepository

class ResultPageViewModel(
    val remoteConfigProvider: RemoteConfigRepository,
    val navigationProvider: ResultPageNavigationProvider,
    val analyticsProvider: AnalyticsProvider,
    val quickFilterRepository: QuickFilterRepository,
    val userLocalProfile: LocalUserProfileInteractor,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val favoriteInterestInteractor: FavoriteInterestInteractor,
    val componentsResourceProvider: ComponentsResourceProvider,
    val userPreferencesProvider: ResultPagePreferencesHolder,
    val contextProvider: CoroutineContextProvider,
    val resultPageTermsAgreementProvider: ResultPageProvider,
    val glossaryInteractor: GetLocalGlossaryInteractor,
    val saveStampsOnFilterInteractor: SaveStampsOnFilterParamsInteractor,
    val removeStampsFromFilterInteractor: RemoveStampsFromFilterParamsInteractor
) : ViewModel() {

    /**
     * Position, page and count values are passed to the event unchanged. pageResults, pageNumber
     * and listingsCount are not checked against each other, so callers must keep them consistent.
     */
    fun trackListing(
        listing: Listing,
        action: AnalyticsAction,
        newLead: Boolean,
        listingPosition: Int,
        pageResults: Int,
        pageNumber: Int,
        listingsCount: Int,
        pagesCount: Int?
    ) {
        // The injected analytics provider is always the concrete implementation
        val provider = analyticsProvider as AnalyticsProviderImpl
        // If the provider is any other AnalyticsProvider, the cast above throws ClassCastException
        // before this line runs. The params come from the provider's own loader, not from this
        // ViewModel's loadFilterParamsInteractor.
        val params = provider.loadFilterParams.execute()
        // Nothing is tracked while no filter params are stored
        if (params != null) {
            // The saved suggestions go with the event. pagesCount may be null and is passed through
            // unchanged; the page category is always RESULT_PAGE.
            provider.analytics.sendListingRenderedEvent(
                listing,
                action,
                newLead,
                params,
                provider.suggestions,
                listingPosition,
                pageResults,
                pageNumber,
                listingsCount,
                pagesCount,
                AnalyticsPageCategory.RESULT_PAGE
            )
        }
    }

    /**
     * Tells [callback] whether the listing is among the user's favorites, read off the main
     * thread.
     */
    fun isFavorite(listingId: String, callback: (Boolean) -> Unit) {
        // Each call launches a separate coroutine, so overlapping calls for the same id each run
        // their own check. No ordering holds between their callbacks.
        viewModelScope.launch(contextProvider.io) {
            // The check receives this ViewModel along with the id and callback. run() is called
            // inside the launched coroutine, so it executes on the IO context.
            ResultPageFavoriteCheck(this@ResultPageViewModel, listingId, callback).run()
        }
    }
}
