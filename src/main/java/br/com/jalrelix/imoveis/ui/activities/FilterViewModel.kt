package br.com.jalrelix.imoveis.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import app.filters2.FilterParamsInteractorHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FilterViewModel(
    loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    val cookieCreator: FilterParamsInteractorHolder,
    getFilterAppliedCountInteractor: GetFilterAppliedCountInteractor,
    private val suggestionRepository: SuggestionsCallback,
    val userProfileInteractor: LocalUserProfileInteractor
) : ViewModel() {

    /**
     * Starts at empty FilterParams, so observers receive a non-null value right away.
     */
    private val filterParamsMutableLiveData: MutableLiveData<FilterParams> =
        MutableLiveData(FilterParams())

    private val suggestions = MutableStateFlow<List<SuggestionItem>>(listOf())

    /** The main screen's current state, which its toolbar follows. */
    val filterParamsState = MutableStateFlow<ScreenState>(MainScreen.HOME)

    val filterParams: LiveData<FilterParams> get() = filterParamsMutableLiveData

    /** The bottom navigation tab last opened. */
    val selectedTab = MutableStateFlow<BottomNavigationTab?>(null)

    /** The toolbar's title and visibility, which MainActivity applies. */
    val toolbarViweState = MutableLiveData<ToolbarViewState>()

    /** What the main screen shows while loading. */
    val _loadingState = MutableLiveData<LoadingState>()

    private val filterNavigation = MutableSharedFlow<FilterNavigationEvent>()

    /** Requests to open the filter or go to a search's result list. */
    fun observeFilterNavigation(): Flow<FilterNavigationEvent> = filterNavigation

    fun setSelectedTab(tab: BottomNavigationTab) {
        selectedTab.value = tab
    }
    /**
     * Read-only view. It holds an empty list until refreshSuggestions runs.
     */
    fun getSuggestions(): StateFlow<List<SuggestionItem>> = suggestions

    fun refreshSuggestions() {
        // Requires the injected SuggestionsCallback to be a SuggestionRepositoryImpl. Any other
        // implementation throws ClassCastException. The whole list is replaced.
        suggestions.value = (suggestionRepository as SuggestionRepositoryImpl).getFilterSuggestions()
    }

    fun currentFilterParamsInteractor( filterParams2: FilterParams ) {
        // LiveData.setValue must run on the main thread. Use postValue from elsewhere.
        filterParamsMutableLiveData.value = filterParams2
    }
}
