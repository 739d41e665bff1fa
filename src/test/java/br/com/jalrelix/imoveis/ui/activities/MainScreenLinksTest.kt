package br.com.jalrelix.imoveis.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.discover.DiscoverFragment
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileFragment
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import br.com.jalrelix.imoveis.selectMainScreenTab
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jallelin.resultpage.OnListingRefreshed
import com.jallelin.resultpage.ResultPageState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Links handed to the started main screen (a later run, a sale search saved): a rental search link is
 * searched as rentals in its place, which the header names with its state, a link's unit type stays in
 * the saved search, a recommendations link opens the discover tab, a link with a path the app doesn't
 * know opens the results; the app claims its links' paths of its host and leaves the host's terms and
 * privacy pages to the custom tab.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenLinksTest {
    @get:Rule val app = StartedAppRule()

    private fun startMain(beforeStart: () -> Unit = {}): ActivityController<MainActivity> {
        val main = startMainScreenPastOnboarding(BusinessType.SALE, beforeStart)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun ActivityController<MainActivity>.open(url: String) = newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Hands [url] to the main screen once its first results loaded; gives the result state that follows. */
    private fun ActivityController<MainActivity>.openSearch(url: String): ResultPageState {
        val results = get().resultPageViewModel.loadState
        val before = awaitValue { results.value as? OnListingRefreshed }
        open(url)
        return awaitValue { results.value.takeIf { it !== before } }
    }

    @Test
    fun aRentalSearchLinkIsSearchedAsRentals() {
        val main = startMain()
        val shown = main.openSearch("https://www.homes.example/aluguel/imoveis/sp+sao-paulo/")
        // a search of the page (as after a new sort) finds the listings of the link's place
        main.get().resultPageViewModel.initialLoad(null)
        awaitValue { (main.get().resultPageViewModel.loadState.value.takeIf { it !== shown } as? OnListingRefreshed)?.resultListings?.listings?.takeIf { it.isNotEmpty() } }
        val screen = main.get().window.decorView
        // the results' header tells the searched business and the place, its state by its acronym
        awaitValue({ composeTexts(screen) }) { layOutComposeContent(screen); composeTexts(screen).firstOrNull { "imóveis para alugar em Sao Paulo - SP" in it } }
    }

    @Test
    fun aSearchLinksUnitTypeStaysInTheSavedSearch() {
        startMain().openSearch("https://www.homes.example/venda/casas/")
        val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
        assertEquals(listOf("HOME"), saved.filterRules.map { it.unitType })
    }

    @Test
    fun aLinkWithAnUnknownPathOpensTheResults() {
        val shown = startMain().openSearch("https://www.homes.example/ofertas-da-semana")
        assertTrue(shown.toString(), (shown as? OnListingRefreshed)?.resultListings?.listings.orEmpty().isNotEmpty())
    }

    @Test
    fun aRecommendationsLinkOpensTheDiscoverTab() {
        val main = startMain {
            // the discover tab's flags, as after a remote-config fetch (DiscoverTabTest)
            val values = GlobalContext.get().get<RemoteConfigBase>().values
            values[RemoteConfig.Key.HOME_DISCOVER_TAB_VISIBLE.keyName()] = "true"
            values[RemoteConfig.Key.HOME_DISCOVER_TAB_SOURCE.keyName()] = "DISCOVER"
        }
        main.open("https://www.homes.example/recommendations")
        awaitValue { main.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as? DiscoverFragment }
    }

    @Test
    fun theHostsTermsAndPrivacyPagesAreLeftToTheCustomTab() {
        val main = startMain().get()
        val packages = main.packageManager
        fun claimedBy(intent: Intent) = packages.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        val profile = selectMainScreenTab<ProfileFragment>(main, R.id.nav_item_account)
        for (button in listOf(R.id.btn_terms, R.id.btn_privacy)) {
            profile.requireView().requireViewById<View>(button).performClick()
            val page = shadowOf(main).nextStartedActivity
            assertEquals("www.homes.example", page.data?.host)
            assertEquals(emptyList<String>(), claimedBy(page))
        }
        val listing = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homes.example/imovel/venda-casa-id-2700107/"))
        assertEquals(listOf(SplashScreenActivity::class.java.name), claimedBy(listing))
    }
}
