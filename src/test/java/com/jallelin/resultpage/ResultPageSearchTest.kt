package com.jallelin.resultpage

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitNextStartedActivity
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.awaitWindowShowing
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeRoots
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.filter.view.FilterActivity
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.semanticsNodesUnder
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetRemoteSeasonalCampaignsInteractor
import com.jalderex.filter.amenities.ui.AmenitiesListActivity
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.savedsearches.domain.models.SavedSearchesListState
import com.jalderex.filter.savedsearches.view.main.SaveSearchActivity
import com.jalderex.filter.savedsearches.view.main.SavedSearchesListActivity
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
 * "Filtrar" chip) applies and a campaign chip change the query the back-end answers and the
 * header names the place, and a search that finds nothing shows the empty state, whose "new
 * search" opens the filter screen; a signed-in user's "alert" button saves the search at the
 * back-end and the saved searches list deletes it, or opens it again on the result page ("Ver busca")
 * with its place, rooms, price, area and development, which a reload of that page keeps;
 * the new filter screen's rooms, full amenities list and transport row reach the search it saves;
 * the page places the search's super-premium listings and developments among its own, and with the
 * fixed-top flag on shows the card of the advertiser at the top with its header.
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
    fun rentalWithTwoPlusBedroomsAppliedOnTheFilterScreenIsSearchedInTheSavedPlace() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE) {
            // the search saved in an earlier run is in one city
            val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
            val city = Suggestion(LocationSuggestionType.CITY, mapOf("addressCity" to "Sao Paulo"), "", "", "Sao Paulo")
            GlobalContext.get().get<SaveFilterParamsInteractor>().execute(FilterParams.Builder(saved).withSuggestions(listOf(city)).build())
        }.get()
        main.listings { it.isNotEmpty() }
        main.tap("Filtrar")
        val opened = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, opened.intent).setup().get()
        idleMainLooperAndWorkerThreads()
        val screen = filter.orchestratorFragment!!.requireView()
        screen.requireViewById<TabLayout>(Id.tl_business_type).getTabAt(1)!!.select()
        // the first group is the bedrooms', its second box "2+"
        screen.requireViewById<View>(Id.checkbox_2).performClick()
        idleMainLooperAndWorkerThreads()
        screen.requireViewById<View>(Id.btn_apply).performClick()
        idleMainLooperAndWorkerThreads()
        shadowOf(main).receiveResult(opened.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        val found = main.listings { found -> found.isNotEmpty() && found.all { it.pricingInfos.any { p -> p.businessType == "RENTAL" } } }
        assertTrue(found.all { it.bedrooms.single() >= 2 } && found.any { it.bedrooms.single() > 2 })
        val header = awaitValue {
            layOutComposeContent(main.window.decorView)
            lastComposeNodeMatching(main.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "header" }
        }
        assertTrue(composeTexts(header).toString(), composeTexts(header).single().startsWith("${found.size} imóveis para alugar em Sao Paulo"))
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
    fun aSearchWithNoListingsStillOffersANewSearchAfterTheAppIsRestoredFromItsSavedState() {
        val controller = startMainScreenPastOnboarding(BusinessType.SALE) {
            val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
            GlobalContext.get().get<SaveFilterParamsInteractor>().execute(FilterParams.Builder(saved).withPriceMax(1).build())
        }
        awaitValue { composeTexts(controller.get().window.decorView).takeIf { "NOVA BUSCA" in it } }
        // as after the process was ended in the background: the saved state comes back through a parcel
        val state = Bundle()
        controller.saveInstanceState(state)
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(MainActivity::class.java.classLoader)!!
        parcel.recycle()
        controller.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup(restored).get()
        awaitValue({ composeTexts(main.window.decorView) }) { composeTexts(main.window.decorView).takeIf { "NOVA BUSCA" in it } }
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

        // the saved searches list deletes it, once its sheet (a window of its own) confirms
        clickText(screen.window.decorView, "Ver buscas salvas")
        val list = Robolectric.buildActivity(SavedSearchesListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val delete = awaitValue {
            layOutComposeContent(list.window.decorView)
            lastComposeNodeMatching(list.window.decorView) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith("Excluir ") } }
        }
        delete.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = awaitWindowShowing("Excluir busca salva?")
        clickLastComposeNodeShowingText(sheet, "Excluir")
        awaitValue { runBlocking { GlobalContext.get().get<SavedSearchesRepository>().loadSavedSearches().toList() }
            .takeIf { states -> states.none { it is SavedSearchesListState.Success && it.data.isNotEmpty() } } }
    }

    @Test
    fun aSavedSearchsSeeSearchOpensItOnTheResultPage() {
        fun List<Listing>.allFor(business: String) = isNotEmpty() && all { it.pricingInfos.any { p -> p.businessType == business } }
        // sales in Rio de Janeiro with 2+ bedrooms, R$ 600.000 to 1.600.000 and 100 m² or more: 2700191, 2700226 and
        // the development 2700149 (2700121 has 91 m²); the place, as one a link gave, has no page path, so the saved
        // link names it in its onde= only
        val rio = Suggestion(LocationSuggestionType.CITY, mapOf("addressState" to "RJ", "addressCity" to "Rio de Janeiro",
            "addressLocationId" to "BR>RJ>NULL>Rio de Janeiro"), "", "", "Rio de Janeiro")
        val controller = startMainScreenPastOnboarding(BusinessType.SALE) {
            signUpAndSignIn(app.backend, "ana@example.com")
            val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
            GlobalContext.get().get<SaveFilterParamsInteractor>().execute(
                FilterParams.Builder(saved).withSuggestions(listOf(rio)).withBedrooms("2").withPriceMin(600000)
                    .withPriceMax(1600000).withUsableAreasMin(100).build())
        }
        val main = controller.get()
        // (where the development stands depends on rp_developments_interval, which the remote config may set meanwhile)
        val found = main.listings { it.allFor("SALE") }.map { it.id }.toSet()
        assertEquals(setOf("2700149", "2700191", "2700226"), found)
        runBlocking { GlobalContext.get().get<SavedSearchesRepository>().saveSearch().toList() }
        // the current search moves on to rentals, and the list loads again as after a filter change
        GlobalContext.get().get<SaveFilterParamsInteractor>().execute(FilterParams.Builder("RENTAL").build())
        main.resultPageViewModel.initialLoad(null)
        main.listings { it.allFor("RENTAL") }

        // a device starts only the links an activity claims
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        val list = Robolectric.buildActivity(SavedSearchesListActivity::class.java).setup().get()
        awaitValue { layOutComposeContent(list.window.decorView); composeTexts(list.window.decorView).takeIf { "Ver busca" in it } }
        clickText(list.window.decorView, "Ver busca")
        val link = shadowOf(list).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, list.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        controller.newIntent(awaitNextStartedActivity(Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get()))
        // the page it opens shows the same listings, its development among them
        assertEquals(found, main.listings { it.allFor("SALE") }.map { it.id }.toSet())
        val header = awaitValue {
            layOutComposeContent(main.window.decorView)
            lastComposeNodeMatching(main.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "header" }
        }
        assertTrue(composeTexts(header).toString(), composeTexts(header).single().contains("para comprar em Rio de Janeiro"))

        // a reload (as after a new sort) searches the filters that the page's answer stored
        val shown = main.resultPageViewModel.loadState.value
        main.resultPageViewModel.initialLoad(null)
        val reloaded = awaitValue { main.resultPageViewModel.loadState.value.takeIf { it !== shown } as? OnListingRefreshed }
        assertEquals(found, reloaded.resultListings.listings.map { (it as Listing).id }.toSet())
        val searched = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!.toQueryMap()
        assertEquals(listOf("2", "1600000", "Rio de Janeiro"), listOf(searched["bedrooms"], searched["priceMax"], searched["addressCity"]))
    }

    /** [main]'s result page loaded again once the remote config holds [flag] (as after a console fetch), as after a filter change. */
    private fun reloadWithRemoteConfig(main: MainActivity, flag: Pair<String, Any>) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf(flag))
        awaitValue { remoteConfig.getString(flag.first).takeIf { it == flag.second.toString() } }
        main.resultPageViewModel.initialLoad(null)
    }

    @Test
    fun aRentalSearchShowsItsSuperPremiumListingFirstWithItsSealAndADevelopmentAmongTheListings() {
        val main = startMainScreenPastOnboarding(BusinessType.RENTAL).get()
        main.listings { it.isNotEmpty() }
        // a development after every second listing
        reloadWithRemoteConfig(main, "rp_developments_interval" to 2)
        // the data set's super-premium rental leads, its development for rent comes next, and no listing twice
        val found = main.listings { it.firstOrNull()?.id == "2700240" }
        assertEquals("2700198", found[1].id)
        assertEquals(found.size, found.map { it.id }.toSet().size)
        awaitValue({ composeTexts(main.window.decorView) }) {
            layOutComposeContent(main.window.decorView)
            composeTexts(main.window.decorView).takeIf { "Super destaque" in it }
        }
    }

    @Test
    fun theFixedTopHeaderFlagShowsTheDiamondAdvertisersCardWithItsHeader() {
        val main = startMainScreenPastOnboarding(BusinessType.RENTAL).get()
        main.listings { it.isNotEmpty() }
        reloadWithRemoteConfig(main, "rp_fixed_top_header_enabled" to true)
        val fixed = awaitValue {
            (main.resultPageViewModel.loadState.value as? OnListingRefreshed)?.resultListings?.fixedTopListings?.map { it as Listing }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("acc-1003"), fixed.map { it.account.id })
        assertTrue(main.listings { true }.none { it.id == fixed.single().id })
        // the card's header: the advertiser's name, the year it became the app's partner and its rating; its listing's price in reais
        val texts = awaitValue({ composeTexts(main.window.decorView) }) {
            layOutComposeContent(main.window.decorView)
            composeTexts(main.window.decorView).takeIf { "Construtora Modelo" in it }
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Parceiro Zap desde 2019", "4.8 (12 avaliações)", "R$ 3.100")))
        // its name carries the verified advertiser's icon
        assertTrue(lastComposeNodeMatching(main.window.decorView) {
            "Anunciante verificado" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && "Construtora Modelo" in composeTexts(it)
        } != null)
    }

    /** Scrolls the form of the new filter screen [screen] to its row [index] and lays it out until it shows [text]. */
    private fun showFormRow(screen: View, index: Int, text: String) = awaitValue({ composeTexts(screen) }) {
        layOutComposeContent(screen)
        composeRoots(screen).flatMap { semanticsNodesUnder(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }
        composeTexts(screen).takeIf { text in it }
    }

    @Test
    fun theNewFilterScreensRoomsFullAmenitiesListAndTransportRowAreSearched() {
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
        // the rooms are the form's third row, bedrooms first; a room button takes taps, not click actions
        showFormRow(screen, 2, "2")
        val compose = composeRoots(screen).single()
        val two = semanticsNodesUnder(compose.semanticsOwner.rootSemanticsNode).first { composeTexts(it) == listOf("2") }.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            compose.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, two.x, two.y, 0))
        }
        idleMainLooperAndWorkerThreads()

        // the amenities section is the sixth row, its top amenities come from the back-end
        showFormRow(screen, 5, "Piscina")
        clickText(screen, "Todas as características")
        val list = shadowOf(filter).nextStartedActivityForResult
        assertEquals(AmenitiesListActivity::class.java.name, list.intent.component?.className)
        val amenities = Robolectric.buildActivity(AmenitiesListActivity::class.java, list.intent).setup().get()
        awaitValue({ composeTexts(amenities.window.decorView) }) {
            layOutComposeContent(amenities.window.decorView)
            composeTexts(amenities.window.decorView).takeIf { it.containsAll(listOf("Piscina", "Churrasqueira", "Elevador", "Mobiliado")) }
        }
        clickText(amenities.window.decorView, "Elevador")
        idleMainLooperAndWorkerThreads()
        clickText(amenities.window.decorView, "Continuar")
        idleMainLooperAndWorkerThreads()
        assertTrue(amenities.isFinishing)
        shadowOf(filter).receiveResult(list.intent, shadowOf(amenities).resultCode, shadowOf(amenities).resultIntent)

        // the transport row (the ninth for a sale) and its hint icon
        showFormRow(screen, 8, "Perto de transporte")
        clickText(screen, "Buscar")
        repeat(5) { idleMainLooperAndWorkerThreads() }
        assertTrue(filter.isFinishing)
        val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!.toQueryMap()
        assertEquals("2", saved["bedrooms"])
        assertEquals("ELEVATOR", saved["amenities"])
    }
}
