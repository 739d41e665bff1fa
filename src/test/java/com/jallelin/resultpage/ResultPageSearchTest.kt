package com.jallelin.resultpage

import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitNextStartedActivity
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeRoots
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.filter.view.FilterActivity
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.semanticsNodesUnder
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetRemoteSeasonalCampaignsInteractor
import com.jalderex.filter.amenities.ui.AmenitiesListActivity
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import com.jalderex.filter.savedsearches.view.main.SaveSearchActivity
import com.jalderex.filter.ui.FilterActivity as NewFilterActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.toList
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
import savedsearches.SavedSearchesRepository

/**
 * The result page's search in the started app: what the filter screen (opened from the header's
 * "Filtrar" chip) applies and a campaign chip change the query the back-end answers, and a search
 * that finds nothing shows the empty state, whose "new search" opens the filter screen; a signed-in
 * user's "alert" button saves the search at the back-end, and the new filter screen's "all
 * amenities" opens their full list.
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

    @Test
    fun aSignedInUserSavesTheSearchAsAnAlert() {
        val email = "ana@example.com"
        ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        koin.get<OnBoardingViewModel>().setValue(FilterParamsKey.BUSINESS_TYPE_KEY, BusinessType.SALE)
        PrefsUtil.gravar("incentiveFirstAccess", true)
        signUpAndSignIn(app.backend, email)
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // the console's saved-search flag, as after a fetch (Firebase's server can't be reached here),
        // once the main screen has put the app's defaults and before the result page first draws
        repeat(10) { idleMainLooperAndWorkerThreads() }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("saved_search_enabled" to true))
        awaitValue { remoteConfig.getBoolean("saved_search_enabled").takeIf { it } }
        val main = controller.start().postCreate(null).resume().visible().get()
        main.listings { it.isNotEmpty() }
        main.tap("Alerta de novos imóveis")
        val opened = awaitNextStartedActivity(main)
        assertEquals(SaveSearchActivity::class.java.name, opened.component?.className)
        val search = opened.getParcelableExtra("EXTRA_SEARCH_KEY", FilterSavedSearch::class.java)!!
        val screen = Robolectric.buildActivity(SaveSearchActivity::class.java, opened).setup().get()
        clickText(screen.window.decorView, "Criar alerta")
        awaitValue({ composeTexts(screen.window.decorView) }) { composeTexts(screen.window.decorView).takeIf { "Ver buscas salvas" in it } }

        val saved = runBlocking { GlobalContext.get().get<SavedSearchesRepository>().loadSavedSearches().toList().single() }
        assertEquals(listOf(search.url), (saved as SavedSearchesListState.Success).data.map { it.url })
    }

    @Test
    fun theFilterScreensAllAmenitiesOpensTheirFullList() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        main.listings { it.isNotEmpty() }
        // the console's flag for the new filter screen, as after a fetch
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("filter_facelift_enabled" to true))
        awaitValue { remoteConfig.getBoolean("filter_facelift_enabled").takeIf { it } }
        main.tap("Filtrar")
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(NewFilterActivity::class.java.name, opened.intent.component?.className)
        val filter = Robolectric.buildActivity(NewFilterActivity::class.java, opened.intent).setup().get()
        val screen = filter.window.decorView
        // the amenities section is the form's sixth row, its top amenities come from the back-end
        awaitValue({ composeTexts(screen) }) {
            layOutComposeContent(screen)
            composeRoots(screen).flatMap { semanticsNodesUnder(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(5) }
            composeTexts(screen).takeIf { "Piscina" in it && "Todas as características" in it }
        }
        clickText(screen, "Todas as características")
        val list = shadowOf(filter).nextStartedActivityForResult
        assertEquals(AmenitiesListActivity::class.java.name, list.intent.component?.className)
        val amenities = Robolectric.buildActivity(AmenitiesListActivity::class.java, list.intent).setup().get()
        awaitValue({ composeTexts(amenities.window.decorView) }) {
            layOutComposeContent(amenities.window.decorView)
            composeTexts(amenities.window.decorView).takeIf { it.containsAll(listOf("Piscina", "Churrasqueira", "Elevador", "Mobiliado")) }
        }
    }
}
