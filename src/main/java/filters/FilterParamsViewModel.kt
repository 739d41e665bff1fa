/*
 * ViewModel over filter-parameter load and save interactors; lastSuggestionWithPoint returns the
 * last loaded suggestion that has a point, or null.
 */
package filters

import androidx.lifecycle.ViewModel
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor

class FilterParamsViewModel(
    val loadParams: LoadFilterParamsInteractor,
    val saveParams: SaveFilterParamsInteractor
) :
    ViewModel() {

    fun lastSuggestionWithPoint(): Suggestion? =
        loadParams.execute()?.suggestions.orEmpty().lastOrNull { it.point != null }

}
