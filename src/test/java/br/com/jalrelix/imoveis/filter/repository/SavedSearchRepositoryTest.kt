/*
 * Adds FilterModule and a glossary interactor factory to the Koin context that the core SDK rule
 * starts, then resolves the saved-search repository from it. Each test collects one of the
 * repository's flows to completion with runBlocking and checks every state it emitted, not just
 * the first. Nothing is saved and no one is signed in, so saving gives a single Error and listing
 * gives only UserNotLogged.
 */
package br.com.jalrelix.imoveis.filter.repository

import android.app.Application
import br.com.jalrelix.imoveis.CoreSdkRule
import br.com.jalrelix.imoveis.filter.di.FilterModule
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import savedsearches.SavedSearchesRepository

/**
 * Saved searches as FilterModule binds them (SavedSearchRepository and its flows): saving needs
 * saved filter params and listing needs a signed-in user, else the screens get those states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SavedSearchRepositoryTest {
    /**
     * The rule is told to run without a back-end, so these states come from the empty local setup.
     */
    @get:Rule val coreSdk = CoreSdkRule(withBackend = false)

    /**
     * Runs before each test, after the rule has set up the core SDK, so the modules go into its
     * Koin context.
     */
    @Before
    fun setUp() {
        // the glossary interactor, as ResultPageDiModule declares it
        loadKoinModules(listOf(module { factory { GetLocalGlossaryInteractor(get()) } }, FilterModule.module))
    }

    /**
     * This is a getter, not a stored value: each use resolves the repository again, after setUp
     * has loaded the modules.
     */
    private val repository get() = GlobalContext.get().get<SavedSearchesRepository>()

    @Test
    fun savingWithoutFilterParamsEmitsOnlyAnError() {
        // toList waits for the flow to complete, so every emitted state is kept; a flow that never
        // completes would hang the test here.
        val states = runBlocking { repository.saveSearch().toList() }
        // The size check rules out a loading or success state emitted before the error.
        assertEquals(1, states.size)
        assertTrue(states.single() is SavedSearchState.Error)
    }

    @Test
    fun listingWithoutASignedInUserAsksToSignIn() {
        val states = runBlocking { repository.loadSavedSearches().toList() }
        // Comparing whole lists makes UserNotLogged the only emission allowed.
        assertEquals(listOf(SavedSearchesListState.UserNotLogged), states)
    }
}
