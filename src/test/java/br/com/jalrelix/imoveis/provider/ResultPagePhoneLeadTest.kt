package br.com.jalrelix.imoveis.provider

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import io.paperdb.Paper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The result page's phone lead (ResultPageProvider.sendPhoneLead, as ResultPagePhoneLeadAcceptedAction calls
 * it): for a signed-in user whose profile phone is written in full, with country code, the lead reaches the
 * leads back-end with the phone's area code and number.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultPagePhoneLeadTest {
    @get:Rule val app = StartedAppRule()

    /** PaperDB keeps its books across this JVM's tests: a user stored by one would be signed in for the next. */
    @After
    fun forgetTheUser() {
        Paper.book("user").destroy()
    }

    @Test
    fun aProfilePhoneWithCountryCodeIsSentAsAreaCodeAndNumber() {
        ApplicationProvider.getApplicationContext<Application>()
        signUpAndSignIn(app.backend, "ana@example.com")
        val koin = GlobalContext.get()
        // the phone kept on the account, as the account back-end gives it in the profile
        val patch = Request.Builder().url(System.getProperty("app.backend.url").trimEnd('/') + "/api/accounts/me")
            .header("Authorization", "Bearer " + koin.get<AccountLocalRepository>().accessToken)
            .patch("""{"phones":["+55 11 98765-4321"]}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(patch).execute().use { assertEquals(200, it.code) }
        val user = koin.get<User>()
        user.load().subscribe({}, {})
        awaitValue { user.phone }
        koin.get<SaveFilterParamsInteractor>().execute(FilterParams.Builder("SALE").build())
        val listing = runBlocking { koin.get<GetListingByIdInteractor>().execute("2700100").first() }

        koin.get<ResultPageProvider>().sendPhoneLead(listing)
        val phone = awaitValue { app.backend.leads().firstOrNull() }.getAsJsonObject("phone")
        assertEquals(11, phone.get("ddd").asInt)
        assertEquals(987654321, phone.get("number").asInt)
    }
}
