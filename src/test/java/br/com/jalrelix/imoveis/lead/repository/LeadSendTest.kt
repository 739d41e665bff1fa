package br.com.jalrelix.imoveis.lead.repository

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.lead.provider.SystemPreferencesHolder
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
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.model.LeadType
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.interactor.contacted.GetListContactedInteractor
import io.paperdb.Paper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.prefs.UserPreferences

/**
 * The lead form's send (leads back-end, v3/leads): the lead goes out through the core SDK set up as
 * ZapApplication and Alfred.init do, and the id that the back-end gives it comes back to the form,
 * which counts an empty id as a failed send; the device's contacted list then shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class LeadSendTest {
    private val backend = LocalBackend()

    @Before
    fun setUp() {
        System.setProperty("app.backend.url", backend.start())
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
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun repository(): LeadRemoteRepository {
        val koin = GlobalContext.get()
        return LeadRemoteRepository(
            koin.get(), koin.get(), koin.get(),
            SystemPreferencesHolder(UserPreferences(ApplicationProvider.getApplicationContext())),
        )
    }

    private fun params(listingId: String) = LeadParams(
        message = "Is it still available?",
        phone = "11987654321",
        name = "Ana",
        email = "ana@example.com",
        moreInfoOptin = false,
        listingId = listingId,
        accountId = "acc-1001",
        type = LeadType.EMAIL,
        screenSource = LeadScreenSource.LISTING_DETAIL_PAGE,
        businessType = LeadBusinessType.SALE,
        sourceType = null,
    )

    @Test
    fun aSentLeadHandsBackTheIdTheBackEndGaveIt() = runBlocking {
        val leadId = repository().sendLead(params("2700100")).first()
        assertTrue(leadId.isNotEmpty())
        // the device's contacted list now holds the lead under that id
        val contacted = GlobalContext.get().get<GetListContactedInteractor>().execute().first()
        assertEquals(listOf(leadId), contacted.map { it.leadId })
    }
}
