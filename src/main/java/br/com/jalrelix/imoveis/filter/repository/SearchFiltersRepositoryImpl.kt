/*
 * Bundles the filter-screen repositories, suggestion callback and filter-params interactors behind
 * SearchFiltersRepository. The autosuggest flag is the only value it works out itself, read from
 * remote config when the object is built.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import app.filter.CheckableRepositories
import app.filter.SliderRepositories
import repository.UnitTypeRepository2
import repository.AmenitiesRepository
import repository.BusinessTypeRepository
import livingspaces.LivingSpacesRepository
import searchfilters.SearchFiltersRepository

class SearchFiltersRepositoryImpl constructor(
    override val suggestionRepository: SuggestionsCallback,
    override val businessTypeRepository: BusinessTypeRepository,
    override val unitTypeRepository: UnitTypeRepository2,
    override val amenitiesRepository: AmenitiesRepository,
    override val livingSpacesRepository: LivingSpacesRepository,
    override val checkableItemComponentFactory: CheckableRepositories,
    override val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    override val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    override val valueSliderComponentCreator: SliderRepositories,
    remoteConfigProvider: RemoteConfigProvider
) : SearchFiltersRepository {
    /**
     * Evaluated once at construction, so later remote-config changes are not seen by this
     * instance. The provider must be a FirebaseRemoteConfigProvider, or construction throws
     * ClassCastException.
     */
    override val autosuggestEnabled =
        (remoteConfigProvider as FirebaseRemoteConfigProvider)
            .buildResult().isEnabled(RemoteConfigKeys.HOME_AUTOSUGGEST_ENABLED)
}
