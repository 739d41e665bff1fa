/*
 * Builds the quick-filter chip for sorting from the stored filter params and the current sort
 * type. getFilterItem loads the params, attaches the error handler to them and asks the
 * SortRepository for the sort type. It then packs the sort title, the apply-button label, a lazy
 * sort lookup and a selected flag into one FilterItem. Only the interactors, sort repository,
 * resource provider and error handler are kept as properties.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.filter.providers.QuickFilterResourceProviderImpl
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.orderType
import com.jalderex.core.domain.exception.ErrorHandler
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.quickfilter.ui.FilterItem
import app.filter.SliderRepositories
import livingspaces.LivingSpacesRepository
import quickfilter.QuickFilterRepository
import sorting.SortRepository

/**
 * Responsible to build the quick filter state with the current Applied Filters.
 */
class FilterStateRepository internal constructor(
    internal val filterParamsInteractor: LoadFilterParamsInteractor,
    internal val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    countInteractor: GetFilterAppliedCountInteractor,
    quickAmenitiesRepository: GlossaryFilterRepository,
    livingSpacesRepository: LivingSpacesRepository,
    valueSliderComponentCreator: SliderRepositories,
    private val sortRepository: SortRepository,
    private val resourceProvider: QuickFilterResourceProviderImpl,
    private val errorHandler: ErrorHandler,
    remoteConfigProvider: RemoteConfigProvider
) : QuickFilterRepository {
    /**
     * The chip is selected only when saved params exist and their order type is not RELEVANCE. For
     * example, AREA gives true, RELEVANCE gives false, and no saved params give false.
     */
    override fun getFilterItem(): FilterItem {
        // The error handler is set on the loaded params before orderType() is read from them
        // further down.
        val filterParams = filterParamsInteractor.execute()?.also {
            it.errorHandler = errorHandler
        }
        // The current sort is read once for the chip title. The filterView lambda calls
        // getSortType again each time it runs, so it reflects the params at that later moment, not
        // this snapshot.
        val currentSort = sortRepository.getSortType()
        return FilterItem(
            chipTitle = currentSort.title.orEmpty(),
            buttonApplyTitle = resourceProvider.buttonApplySortTitle,
            filterView = { sortRepository.getSortType() },
            isSelected = filterParams?.run { orderType() != FilterParams.OrderType.RELEVANCE } ?: false
        )
    }

    /**
     * The applied filter params as they are stored now, or null when none were saved.
     */
    fun currentParams(): FilterParams? = filterParamsInteractor.execute()
}
