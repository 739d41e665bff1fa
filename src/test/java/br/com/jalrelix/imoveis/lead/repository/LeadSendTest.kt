package br.com.jalrelix.imoveis.lead.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.CoreSdkRule
import br.com.jalrelix.imoveis.lead.provider.SystemPreferencesHolder
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.model.LeadType
import com.jalderex.core.domain.interactor.contacted.GetListContactedInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
    @get:Rule val coreSdk = CoreSdkRule()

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
