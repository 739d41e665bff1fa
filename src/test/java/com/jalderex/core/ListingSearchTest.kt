package com.jalderex.core

import android.app.Application
import br.com.jalrelix.imoveis.CoreSdkRule
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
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
import retrofit2.HttpException

/**
 * The listing detail job's data: the core SDK, set up as ZapApplication and Alfred.init do, with the
 * app's base URLs pointed at the local back-end by app.backend.url, fetches one listing, and an
 * unknown id fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListingSearchTest {
    @get:Rule val coreSdk = CoreSdkRule()

    @Test
    fun fetchesOneListingAndRejectsAnUnknownId() {
        val interactor = GlobalContext.get().get<GetListingByIdInteractor>()
        val listing = runBlocking { interactor.execute("2700100").first() }
        assertEquals("2700100", listing.id)
        val failure = runCatching { runBlocking { interactor.execute("no-such-listing").first() } }.exceptionOrNull()
        assertTrue("$failure", failure is HttpException && failure.code() == 404)
    }
}
