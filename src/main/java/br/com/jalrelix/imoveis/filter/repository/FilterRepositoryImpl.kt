package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.filter.providers.SearchResourceProvider
import com.jalderex.core.domain.entity.filters.extensions.bedrooms
import com.jalderex.core.domain.entity.filters.extensions.bathrooms
import com.jalderex.core.domain.entity.filters.extensions.parkingSpaces
import com.jalderex.core.domain.interactor.amenities.AmenitiesInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.amenities.selector.AmenitySelection
import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem
import util.CollectionUtils
import repository.FilterRepository
import searchfilters.SearchFiltersRepository
import reporting.reportThrowable
import kotlin.coroutines.cancellation.CancellationException

class FilterRepositoryImpl internal constructor(
    val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    private val amenitiesInteractor: AmenitiesInteractor,
    val loadFilterRulesInteractor: LocalFilterRulesInteractor,
    private val resourceProvider: SearchResourceProvider,
    private val searchFilters: SearchFiltersRepository
) : FilterRepository {

    // The sections of the legacy filter screen (OrchestratorFragment), in the order it shows them.
    val businessType get() = searchFilters.businessTypeRepository

    val unitType get() = searchFilters.unitTypeRepository

    val checkableRepositories get() = searchFilters.checkableItemComponentFactory

    val sliderRepositories get() = searchFilters.valueSliderComponentCreator

    // The living-spaces selector reads the filter params and resources of the living-spaces rules.
    val livingSpaces get() = searchFilters.livingSpacesRepository

    val amenities get() = searchFilters.amenitiesRepository

    // With the home autosuggest on, the location comes from the saved filter params and the legacy
    // autocomplete selector is left out.
    val useFilterParams get() = searchFilters.autosuggestEnabled

    val autoCompleteBusinessType get() = searchFilters.suggestionRepository

    val getFilterParams get() = loadFilterParamsInteractor

    val submitFilters get() = saveFilterParamsInteractor

    /**
     * Never throws on interactor failure: any Exception other than cancellation is reported and an empty selection is
     * returned. Callers therefore cannot tell a failure from having no amenities.
     */
    override suspend fun getAmenities(): AmenitySelection {
        return try {
            val amenities = amenitiesInteractor.execute()
            AmenitySelection(
                CollectionUtils.toArrayList(amenities.amenities),
                CollectionUtils.toArrayList(amenities.selectedAmenities)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.reportThrowable()
            AmenitySelection(listOf(), listOf())
        }
    }

    /**
     * Always returns three items in fixed order: bedrooms, bathrooms, parking spaces. When no
     * filter params are loaded, each item's value is null rather than a default count.
     */
    fun getLivingSpaces(): ArrayList<LivingSpaceItem> {
        val filterParams = loadFilterParamsInteractor.execute()
        return arrayListOf(
                LivingSpaceItem(
                    resourceProvider.bedroomsId(),
                    resourceProvider.bedroomsTitle(),
                    filterParams?.bedrooms()
                ),
                LivingSpaceItem(
                    resourceProvider.bathroomsId(),
                    resourceProvider.bathroomsTitle(),
                    filterParams?.bathrooms()
                ),
                LivingSpaceItem(
                    resourceProvider.parkingSpacesId(),
                    resourceProvider.parkingSpacesTitle(),
                    filterParams?.parkingSpaces()
                )
            )
    }
}
