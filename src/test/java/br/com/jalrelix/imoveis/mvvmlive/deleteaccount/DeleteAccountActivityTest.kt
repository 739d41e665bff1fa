/*
 * The fake repository records each request body, or throws the exception stored in failure before
 * recording anything. Koin is started in init, before the rule below is created, so the activity's
 * view model can resolve its interactor when the activity launches. stopKoin after each test lets
 * the next test instance call startKoin again; a second startKoin would otherwise fail. A test
 * that needs a failed request sets failure before its first click.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.deleteaccount.DeleteAccountBody
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import com.jalderex.core.domain.interactor.deleteaccount.DeleteAccountInteractor
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.prefs.UserPreferences

/**
 * The delete-account screen: pressing the button sends the request with the app's user agent, and
 * once it succeeds the screen says so and the account is remembered as deleted; a failed request
 * leads to the error screen, whose button goes back to the delete screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class DeleteAccountActivityTest {
    private val sent = mutableListOf<DeleteAccountBody>()
    /**
     * Read on every delete call, so setting it inside a test changes the next request's outcome.
     */
    private var failure: Exception? = null
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        val repository = object : DeleteAccountRepository {
            override suspend fun delete(reason: DeleteAccountBody) {
                // A failed request returns here, so sent stays empty and nothing is recorded for
                // it.
                failure?.let { throw it }
                sent += reason
            }
        }
        startKoin {
            modules(module {
                // The user-agent lambda returns a fixed string, which the first test expects to
                // find as the body's appVersion.
                single { DeleteAccountInteractor(repository, Client("test", Portal.ZAP, "1.0"), UserAgentInteractor { "zap-app-android-1.0" }) }
                viewModel { DeleteAccountViewModel(get(), CoroutineContextProvider(), UserPreferences(app)) }
            })
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<DeleteAccountActivity>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun deletesTheAccountAndRemembersIt() {
        rule.onNodeWithText("EXCLUIR CONTA").performClick()
        // The request finishes asynchronously, so the test polls the tree for up to 5000 ms until
        // the success text is shown.
        rule.waitUntil(5_000) {
            rule.onAllNodesWithText(app.getString(br.com.jalrelix.imoveis.R.string.delete_account_request_received))
                .fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals("zap-app-android-1.0", sent.single().appVersion)
        // The preferences are read through a new UserPreferences instance, so the flag must have
        // been written to the shared preferences themselves.
        assertTrue(UserPreferences(app).prefs.getBoolean("is_account_deleted", false))
    }

    @Test
    fun aFailedRequestCanBeRetried() {
        failure = java.io.IOException("offline")
        rule.onNodeWithText("EXCLUIR CONTA").performClick()
        // The error screen appears only after the request throws, so the test waits for its
        // "Voltar" button.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Voltar").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Voltar").performClick()
        rule.onNodeWithText("EXCLUIR CONTA").assertExists()
        // The request threw, so the deleted flag was never set and reads as false.
        assertTrue(!UserPreferences(app).prefs.getBoolean("is_account_deleted", false))
    }
}
