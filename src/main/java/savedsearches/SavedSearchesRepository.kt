package savedsearches

import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.Flow

/**
 * The user's saved searches, as the filter module loads, saves and deletes them.
 */
interface SavedSearchesRepository {
    val glossary: Lazy<Glossary>

    fun loadSavedSearches(): Flow<SavedSearchesListState>

    fun deleteSavedSearch(id: String?): Flow<DeleteSearchState>

    fun saveSearch(): Flow<SavedSearchState>
}
