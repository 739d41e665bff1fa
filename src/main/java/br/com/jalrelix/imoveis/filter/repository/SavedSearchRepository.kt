/*
 * Exposes saved-search actions as cold flows backed by the injected interactors. Each flow runs
 * its work only when collected, and runs it again on every new collection. The overridden methods
 * delegate to functions that take this repository as an argument, which reach its internal
 * interactors and context.
 */
package br.com.jalrelix.imoveis.filter.repository

import android.content.Context
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.savedsearches.DeleteSavedSearchInteractor
import com.jalderex.core.domain.interactor.savedsearches.GetSavedSearchesInteractor
import com.jalderex.core.domain.interactor.savedsearches.SaveSearchInteractor
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.flow
import savedsearches.SavedSearchesRepository

class SavedSearchRepository internal constructor(
    internal val context: Context,
    internal val saveSearchInteractor: SaveSearchInteractor,
    internal val getSavedSearchesInteractor: GetSavedSearchesInteractor,
    internal val deleteSavedSearchInteractor: DeleteSavedSearchInteractor,
    internal val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    internal val getUrlFromFilterParamsInteractor: GetUrlFromFilterParamsInteractor,
    internal val glossaryInteractor: GetLocalGlossaryInteractor,
    internal val localUserProfileInteractor: LocalUserProfileInteractor
) : SavedSearchesRepository {

    /**
     * glossaryValue() runs on the first access to .value, and that result is reused afterwards.
     */
    override val glossary = lazy { glossaryValue() }

    /**
     * Emits exactly one result per collection, and any exception from the interactor reaches the
     * collector.
     */
    fun deleteSearch(search: String) = flow {
        emit(deleteSavedSearchInteractor.execute(search))
    }

    /**
     * Emits one result per collection, so collecting twice queries the saved searches twice.
     */
    fun getSavedSearches() = flow {
        emit(getSavedSearchesInteractor.execute())
    }

    /**
     * The single-argument call resolves to a function taking this repository, not the no-argument
     * getSavedSearches member above.
     */
    override fun loadSavedSearches() = flow<SavedSearchesListState> { getSavedSearches(this@SavedSearchRepository) }

    /**
     * The id is passed through as given, null included, to the deleteSearch overload that takes
     * the repository.
     */
    override fun deleteSavedSearch(id: String?) = flow<DeleteSearchState> { deleteSearch(this@SavedSearchRepository, id) }

    /**
     * Emits Error when no filter params are loaded, otherwise saves the search under the URL
     * built from them.
     */
    override fun saveSearch() = flow<SavedSearchState> { saveSearch(this@SavedSearchRepository) }
}
