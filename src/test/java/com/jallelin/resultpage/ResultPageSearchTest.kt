package com.jallelin.resultpage

import android.view.View
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.filter.view.FilterActivity
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import com.google.android.material.tabs.TabLayout
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetRemoteSeasonalCampaignsInteractor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The result page's search in the started app: what the filter screen (opened from the header's
 * "Filtrar" chip) applies and a campaign chip change the query the back-end answers, and a search
 * that finds nothing shows the empty state, whose "new search" opens the filter screen.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultPageSearchTest {
    @get:Rule val app = StartedAppRule()

    private fun MainActivity.listings(match: (List<Listing>) -> Boolean): List<Listing> = awaitValue {
        (resultPageViewModel.loadState.value as? OnListingRefreshed)?.resultListings?.listings?.map { it as Listing }?.takeIf(match)
    }

    private fun MainActivity.tap(text: String) {
        clickText(window.decorView, text)
        repeat(5) { idleMainLooperAndWorkerThreads() }
    }

    @Test
    fun rentalAppliedOnTheFilterScreenIsSearched() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        main.listings { it.isNotEmpty() }
        main.tap("Filtrar")
        val opened = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, opened.intent).setup().get()
        idleMainLooperAndWorkerThreads()
        val screen = filter.orchestratorFragment!!.requireView()
        screen.requireViewById<TabLayout>(Id.tl_business_type).getTabAt(1)!!.select()
        idleMainLooperAndWorkerThreads()
        screen.requireViewById<View>(Id.btn_apply).performClick()
        idleMainLooperAndWorkerThreads()
        shadowOf(main).receiveResult(opened.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        main.listings { found -> found.isNotEmpty() && found.all { it.pricingInfos.any { p -> p.businessType == "RENTAL" } } }
    }

    @Test
    fun aCampaignChipSearchesItsListingsOnly() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE) {
            // what the splash stores when campaigns are on
            runBlocking { GlobalContext.get().get<GetRemoteSeasonalCampaignsInteractor>().execute(true).collect() }
        }.get()
        assertTrue(main.listings { it.isNotEmpty() }.any { "FEIRAO_VERAO" !in it.stamps.orEmpty() })
        awaitValue { composeTexts(main.window.decorView).takeIf { "Feirao de Verao" in it } }
        main.tap("Feirao de Verao")
        main.listings { found -> found.isNotEmpty() && found.all { "FEIRAO_VERAO" in it.stamps.orEmpty() } }
    }

    @Test
    fun aSearchWithNoListingsOffersANewSearch() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE) {
            // the search saved in an earlier run asks for a price no listing has
            val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
            GlobalContext.get().get<SaveFilterParamsInteractor>().execute(FilterParams.Builder(saved).withPriceMax(1).build())
        }.get()
        awaitValue { composeTexts(main.window.decorView).takeIf { "Nenhum imóvel encontrado" in it } }
        main.tap("NOVA BUSCA")
        assertEquals(FilterActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }
}
