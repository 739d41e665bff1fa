package br.com.jalrelix.imoveis.filter.repository

import android.content.Context
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.savedsearches.DeleteSavedSearchInteractor
import com.jalderex.core.domain.interactor.savedsearches.GetSavedSearchesInteractor
import com.jalderex.core.domain.interactor.savedsearches.SaveSearchInteractor
import kotlinx.coroutines.flow.flow
import savedsearches.SavedSearchesRepository

class SavedSearchRepository internal constructor(
    private val context: Context,
    private val saveSearchInteractor: SaveSearchInteractor,
    private val getSavedSearchesInteractor: GetSavedSearchesInteractor,
    private val deleteSavedSearchInteractor: DeleteSavedSearchInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val getUrlFromFilterParamsInteractor: GetUrlFromFilterParamsInteractor,
    private val glossaryInteractor: GetLocalGlossaryInteractor,
    private val localUserProfileInteractor: LocalUserProfileInteractor
) : SavedSearchesRepository {

    /**
     * Resolved on first access and then reused for the life of this repository. Later glossary
     * changes are not seen.
     */
    private val glossary by lazy { glossaryInteractor.execute() }

    /**
     * These are cold flows: the interactor runs each time the flow is collected, not when the
     * method is called.
     */
    override fun deleteSearch(search: String) = flow {
        emit(deleteSavedSearchInteractor.execute(search))
    }

    override fun getSavedSearches() = flow {
        emit(getSavedSearchesInteractor.execute())
    }

    /**
     * Emits null when no filter params are loaded, otherwise the URL built from them.
     */
    override fun saveSearch() = flow {
        val filterParams = loadFilterParamsInteractor.execute()
        val url = filterParams?.let { getUrlFromFilterParamsInteractor.execute(it) }
        emit(url)
    }
}
