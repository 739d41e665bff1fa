package app.filters2

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Saves the filters that came with the instant app cookie, or clears the saved ones. */
class CookieProvider : KoinComponent {
    val saveFiltersInteractor: SaveFilterParamsInteractor by inject()

    fun clearFilters() = saveFiltersInteractor.execute(FilterParams())
}
