package br.com.jalrelix.imoveis.onboarding

import br.com.jalrelix.imoveis.onboardinglib.OnboardingStep
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSavedSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveSuggestionInteractor
import com.jalderex.filter.autocomplete.view.main.LegacyAutoCompleteFragment
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import app.filter.DefaultFilter
import kotlinx.coroutines.flow.firstOrNull
import mapper.toSuggestion

/**
 * Implementation of [OnboardingStep] for the onboarding process.
 * Handles loading and saving filter parameters, managing suggestions, and applying default filters.
 */
class FilterParamsRepositoryImpl(
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    private val listingsInteractor: GetListingsInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val saveSuggestedLocationInteractor: SaveSuggestionInteractor,
    private val getSavedSuggestionsInteractor: GetSavedSuggestionsInteractor,
    private val defaultFilter: DefaultFilter,
    private val remoteConfigRepository: RemoteConfigProvider
) : OnboardingStep, LegacyAutoCompleteFragment.Listener {

    /**
     * Load the current listings count based on the existing filter parameters.
     *
     * @return The number of listings, or 0 if parameters or results are missing.
     */
    override suspend fun loadListingsCount(): Int {
        // With no stored filter parameters there is nothing to count, so zero is reported without
        // querying listings.
        val filterParams = loadFilterParamsInteractor.execute() ?: return 0
        // Only the first emission is used; an empty flow or a null total both give zero.
        return listingsInteractor.execute(filterParams, false)
            .firstOrNull()
            ?.totalCount ?: 0
    }

    /**
     * Retrieve the title of the first saved suggestion.
     *
     * @return The suggestion title, or an empty string if none found.
     */
    override fun getSuggestionTitle(): String =
        getSavedSuggestionsInteractor.execute()
            .firstOrNull()?.title ?: ""

    /**
     * Save the provided filter values, applying them with additional configurations and suggestions.
     *
     * @param filters A map of filter key-value pairs.
     */
    override fun saveFilters(filters: Map<String, Any?>) {
        // The suggestion travels in the same map as the filters; a missing value or one of another
        // type becomes null.
        val suggestionItem = filters[FilterParamsKey.SUGGESTION_KEY.key] as? SuggestionItem

        // The suggestion key is dropped so the raw item is not stored as a filter value.
        val filterOnlySavedParams = filters
            .filterKeys { it != FilterParamsKey.SUGGESTION_KEY.key }

        // First result page: page 1, offset 0, 24 listings, plus 3 developments and 3
        // super-premium entries.
        val params = FilterParams.Builder()
            .withFilterValues(filterOnlySavedParams)
            .withCategoryPage("RESULT")
            .withListingType("USED")
            .withPage(1)
            .withFrom(0)
            .withSize(24)
            .apply {
                // One fixed top slot is requested only while the remote flag is on; otherwise no
                // fixed top size is set.
                if (remoteConfigRepository.buildResult().isEnabled(RemoteConfigKeys.RP_FIXED_TOP_HEADER_ENABLED)) {
                    withFixedTopSize(1)
                }
            }
            .withDevelopmentsSize(3)
            .withSuperPremiumSize(3)
            .withCityWiseStreet()
            .withIncludeFields("search(result(listings(account,link,listing,medias,trustScore,accountStats,children)),totalCount),page,fullUriFragments,developments,superPremium,topoFixo")
            .withSuggestions(listOfNotNull(suggestionItem?.toSuggestion()))
            .build()

        // A selected suggestion is also saved on its own, apart from the filter parameters.
        suggestionItem?.let {
            saveSuggestedLocationInteractor.execute(it.toSuggestion())
        }
        saveFilterParamsInteractor.execute(params)
    }

    /**
     * Reset filters to the application's default settings.
     */
    override fun resetFilters() {
        // All filter handling is delegated; nothing here is cleared directly.
        defaultFilter.applyDefaultFilter()
    }

    /**
     * Called when a suggestion is selected in the autocomplete fragment; does nothing here.
     *
     * @param item The selected suggestion.
     * @param query The autocomplete query.
     */
    override fun onSuggestionSelected(item: SuggestionItem, query: String) {
    }
}
