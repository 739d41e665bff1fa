/*
 * Bundles as read-only properties the repositories, interactors and factories that the search
 * filter screen reads its sections from, so one object supplies them all. Interactors for loading
 * and for saving filter params sit side by side.
 */
package searchfilters

import app.filter.CheckableRepositories
import app.filter.SliderRepositories
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import livingspaces.LivingSpacesRepository
import repository.AmenitiesRepository
import repository.BusinessTypeRepository
import repository.UnitTypeRepository2

/**
 * Everything the search filter screen reads its sections from.
 */
interface SearchFiltersRepository {
    val suggestionRepository: SuggestionsCallback
    val businessTypeRepository: BusinessTypeRepository
    val unitTypeRepository: UnitTypeRepository2
    val amenitiesRepository: AmenitiesRepository
    val livingSpacesRepository: LivingSpacesRepository
    val checkableItemComponentFactory: CheckableRepositories
    val saveFilterParamsInteractor: SaveFilterParamsInteractor
    val loadFilterParamsInteractor: LoadFilterParamsInteractor
    val valueSliderComponentCreator: SliderRepositories
    /**
     * autosuggestEnabled is the one plain flag among these dependencies.
     */
    val autosuggestEnabled: Boolean
}
