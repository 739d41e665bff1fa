package search.suggestions

import android.view.View
import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsFragment
import com.jalderex.filter.autocomplete.view.suggestions.OnRecentSearchesClearError
import com.jalderex.filter.autocomplete.view.suggestions.OnSearchCleared

/**
 * The recent-search header's clear action (kind 13 of br.com.jalrelix.imoveis.adapter.ClickActionListener,
 * whose other kinds need the account and scheduler screens): clears the recent searches and
 * publishes OnSearchCleared, or OnRecentSearchesClearError when clearing fails. A null fragment
 * makes it a no-op.
 */
internal class ClearRecentSearchesClickListener(private val fragment: LegacySuggestionsFragment?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment != null) {
            val viewModel = fragment.viewModel
            val clearHistoryState = viewModel.liveData
            try {
                (viewModel.repository as SuggestionRepositoryImpl).clearRecentSuggestionsUseCase.execute()
                clearHistoryState.setValue(OnSearchCleared.INSTANCE)
            } catch (e: Throwable) {
                clearHistoryState.setValue(OnRecentSearchesClearError(e))
            }
        }
    }
}
