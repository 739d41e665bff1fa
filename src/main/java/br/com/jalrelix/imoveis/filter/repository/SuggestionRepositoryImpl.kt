/*
 * Supplies the autocomplete screen with suggestions from three sources: recent searches,
 * suggestions saved in the current filter params, and a location lookup for typed text. The
 * interactors are also exposed as use-case properties for the callback's caller. For a query, the
 * current filter params supply the business type. A remote config flag then picks the legacy or
 * the v2 lookup, and every path converts results with mapSuggestion.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.jalderex.core.domain.entity.filters.LocationSuggestionParams
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.ext.toSuggestion
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetRecentSearchedSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSearchLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import filterdata.FilterRepositoryImpl as FilterRemoteConfigRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import suggestionmapper.mapSuggestion

class SuggestionRepositoryImpl(
    private val getSearchLocationSuggestionsInteractor: GetSearchLocationSuggestionsInteractor,
    private val getLocationSuggestionsInteractor: GetLocationSuggestionsInteractor,
    private val clearRecentSearchesInteractor: ClearRecentSearchInteractor,
    private val getRecentSearchInteractor: GetRecentSearchedSuggestionsInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val saveLocalSuggestionInteractor: SaveLocalSuggestionInteractor,
    private val filterRemoteConfigRepository: FilterRepository,
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor,
) : SuggestionsCallback {

    override val getFilterParamsUseCase get() = loadFilterParamsInteractor

    override val saveSuggestionUseCase get() = saveLocalSuggestionInteractor

    override val saveFilterParamsUseCase get() = saveFilterParamsInteractor

    override val clearRecentSuggestionsUseCase get() = clearRecentSearchesInteractor

    /**
     * The stored order is reversed before mapping, so stored searches [A, B, C] come out as items
     * for C, B, A.
     */
    override fun getRecentSuggestions(): List<SuggestionItem> =
        getRecentSearchInteractor.execute().reversed().map { it.mapSuggestion() }

    /**
     * Returns an empty list when no filter params are saved or they hold no suggestions. Otherwise
     * the order is reversed, as for recent searches.
     */
    override fun getFilterSuggestions(): List<SuggestionItem> =
        loadFilterParamsInteractor.execute()?.suggestions?.reversed()?.map {
            it.mapSuggestion()
        } ?: emptyList()

    override suspend fun getSuggestionsForQuery(query: String, lat: Double?, lng: Double?): List<SuggestionItem> {
        // Params may be null. The builder then gets a null business type instead of the request
        // failing.
        val params = loadFilterParamsInteractor.execute()
        val locationSuggestionParams = LocationSuggestionParams.Builder()
            .withQuery(query)
            .withBusiness(params?.businessType)
            .withSize(10)
            .apply {
                // A point is added only when both coordinates are present. A lat without a lng, or
                // the reverse, is ignored and the lookup is done by text alone.
                if (lat != null && lng != null) {
                    withAddressPoint(Point(lat, lng))
                }
            }
            .build() as LocationSuggestionParams

        // Remote config decides between the legacy and the v2 autocomplete API
        val autoCompleteLegacyApi: Boolean =
            ((filterRemoteConfigRepository as FilterRemoteConfigRepositoryImpl).remoteConfigProvider as FirebaseRemoteConfigProvider)
                .buildResult()
                .getBoolean(RemoteConfigKeys.AUTOCOMPLETE_LEGACY_API_ENABLED)
        // Reading the flag needs the injected FilterRepository to be a
        // FilterRemoteConfigRepositoryImpl whose provider is a FirebaseRemoteConfigProvider. Any
        // other implementation makes these casts throw.
        return if (autoCompleteLegacyApi) {
            // The legacy path takes the first emission, or null if there is none. It flattens the
            // locations of every group into one list, so two groups holding 2 and 3 locations give
            // 5 items. No emission gives an empty list.
            getLocationSuggestionsInteractor.executeAsync(locationSuggestionParams)
                .firstOrNull()
                ?.flatMap { group ->
                    group.locations.map { location ->
                        location.toSuggestion().mapSuggestion()
                    }
                } ?: emptyList()
        } else {
            // Unlike the legacy path, first() throws NoSuchElementException if the flow completes
            // without emitting. It suspends until the first value arrives.
            getSearchLocationSuggestionsInteractor.execute(locationSuggestionParams)
                .first()
                .suggestions
                .map { it.mapSuggestion() }
        }
    }

}
