package br.com.jalrelix.imoveis.filter.repository

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.filter.di.FilterModule
import br.com.jalrelix.imoveis.refactor.di.AccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.AldoUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.CasioUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.DeleteAccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesFileNameDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FirebasePublicStorageDefinition
import br.com.jalrelix.imoveis.refactor.di.GandalfUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlossaryUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlueUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.UserInterestUrlDefinition
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.filter.savedsearches.domain.models.SavedSearchState
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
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

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Paper.init(context)
        startKoin {
            androidContext(context)
            modules(module {
                single(named("user_interest_url"), definition = UserInterestUrlDefinition.INSTANCE)
                single(named("glue_url"), definition = GlueUrlDefinition.INSTANCE)
                single(named("casio_url"), definition = CasioUrlDefinition.INSTANCE)
                single(named("gandalf_url"), definition = GandalfUrlDefinition.INSTANCE)
                single(named("delete_account_url"), definition = DeleteAccountUrlDefinition.INSTANCE)
                single(named("account_url"), definition = AccountUrlDefinition.INSTANCE)
                single(named("aldo_url"), definition = AldoUrlDefinition.INSTANCE)
                single(named("glossary_url"), definition = GlossaryUrlDefinition.INSTANCE)
                single(named("filter_rules_url"), definition = FilterRulesUrlDefinition.INSTANCE)
                single(named("filter_rules_file_name"), definition = FilterRulesFileNameDefinition.INSTANCE)
                single(named("firebase_public_storage"), definition = FirebasePublicStorageDefinition.INSTANCE)
            })
        }
        Alfred.init(Client("test", Portal.ZAP, "1.0"))
        // the glossary interactor, as ResultPageDiModule declares it
        loadKoinModules(listOf(module { factory { GetLocalGlossaryInteractor(get()) } }, FilterModule.module))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private val repository get() = GlobalContext.get().get<SavedSearchesRepository>()

    @Test
    fun savingWithoutFilterParamsEmitsOnlyAnError() {
        val states = runBlocking { repository.saveSearch().toList() }
        assertEquals(1, states.size)
        assertTrue(states.single() is SavedSearchState.Error)
    }

    @Test
    fun listingWithoutASignedInUserAsksToSignIn() {
        val states = runBlocking { repository.loadSavedSearches().toList() }
        assertEquals(listOf(SavedSearchesListState.UserNotLogged), states)
    }
}
