/*
 * Tests SaveSearchViewModel, built by SavedSearchesModule, against an in-memory
 * SavedSearchesRepository that reads and changes the stored list, so loads and deletes share one
 * mutable state within a test. The setUp module also supplies a no-op Analytics2, the
 * FilterAnalyticsProvider built on it, and a CoroutineContextProvider. Each test runs in
 * runBlocking and waits on the view model's state or deleteEvents flow with a five-second timeout.
 * One test deletes an existing id and expects the reloaded list without it; the other deletes an
 * unknown id and expects an error event while both searches stay.
 */
package com.jalderex.filter.savedsearches

import android.app.Application
import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.tracking.TrackingEvent
import br.com.jalrelix.imoveis.filter.providers.FilterAnalyticsProvider
import com.jalderex.analytics.Provider
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.savedsearches.di.SavedSearchesModule
import com.jalderex.filter.savedsearches.domain.models.DeleteSearchState
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import com.jalderex.filter.savedsearches.view.main.SaveSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import savedsearches.SavedSearchesRepository

/**
 * The saved searches list: its view model, made by the filter's Koin module, loads the user's
 * searches, and deleting one reloads the list without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SavedSearchesDeleteTest {

    /** The user's searches as a back-end would hold them. */
    private val stored = mutableListOf(search("1", "Casas em Pinheiros"), search("2", "Aptos no Centro"))

    /**
     * Price and area bounds are zero because these tests read only id and name.
     */
    private fun search(id: String, name: String) =
        FilterSavedSearch(id = id, name = name, priceMin = 0, priceMax = 0, usableAreaMax = 0, usableAreaMin = 0)

    @Before
    fun setUp() {
        startKoin {
            modules(SavedSearchesModule.module, module {
                single<SavedSearchesRepository> {
                    object : SavedSearchesRepository {
                        /**
                         * Reading glossary throws, so any use of it during these tests fails the
                         * test.
                         */
                        override val glossary: Lazy<Glossary> get() = error("not read here")
                        /**
                         * toList emits a copy, so a later removal from stored cannot change a list
                         * the view model already holds.
                         */
                        override fun loadSavedSearches(): Flow<SavedSearchesListState> =
                            flow { emit(SavedSearchesListState.Success(stored.toList())) }
                        /**
                         * removeAll returns true only when an entry matched. For example, id "1"
                         * removes Casas em Pinheiros and emits Success, while "9" or null matches
                         * nothing and emits Error.
                         */
                        override fun deleteSavedSearch(id: String?): Flow<DeleteSearchState> = flow {
                            // an id the back-end does not hold fails, as a 404 would
                            if (stored.removeAll { it.id == id }) emit(DeleteSearchState.Success)
                            else emit(DeleteSearchState.Error(NoSuchElementException("$id")))
                        }
                        override fun saveSearch(): Flow<SavedSearchState> = flow { emit(SavedSearchState.Success) }
                    }
                }
                single<Analytics2> {
                    object : Analytics2 {
                        override fun track(event: MadMetricsEvent, providers: List<Provider>?) = Unit
                        override fun trackEvent(event: TrackingEvent) = Unit
                    }
                }
                // Built from the no-op Analytics2 above, resolved through get().
                single { FilterAnalyticsProvider(get()) }
                // factory gives each request a new CoroutineContextProvider.
                factory { CoroutineContextProvider() }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun deletingASearchReloadsTheListWithoutIt() = runBlocking {
        val viewModel: SaveSearchViewModel = GlobalContext.get().get()

        viewModel.loadSavedSearches()
        // first with a predicate suspends until a Success arrives and skips any other state.
        // withTimeout fails the test after five seconds instead of blocking it.
        val loaded = withTimeout(5_000) { viewModel.state.first { it is SavedSearchesListState.Success } }
        assertEquals(listOf("1", "2"), (loaded as SavedSearchesListState.Success).data.map { it.id })

        viewModel.deleteSavedSearch("1")
        val reloaded = withTimeout(5_000) {
            // Waits for a Success with one item, since a Success still holding both searches may
            // be seen first.
            viewModel.state.first { it is SavedSearchesListState.Success && it.data.size == 1 }
        }
        assertEquals(listOf("Aptos no Centro"), (reloaded as SavedSearchesListState.Success).data.map { it.name })
    }

    @Test
    fun aFailedDeleteIsReportedAndKeepsTheList() = runBlocking {
        val viewModel: SaveSearchViewModel = GlobalContext.get().get()
        // Collection starts before the delete so that the error event is not missed. yield lets
        // the async block start collecting before deleteSavedSearch runs.
        val failure = async { withTimeout(5_000) { viewModel.deleteEvents.first { it is DeleteSearchState.Error } } }
        kotlinx.coroutines.yield()

        // Id "9" is not in stored, so the fake emits Error and removes nothing.
        viewModel.deleteSavedSearch("9")
        failure.await()
        val list = withTimeout(5_000) { viewModel.state.first { it is SavedSearchesListState.Success } }
        assertEquals(listOf("1", "2"), (list as SavedSearchesListState.Success).data.map { it.id })
    }
}
