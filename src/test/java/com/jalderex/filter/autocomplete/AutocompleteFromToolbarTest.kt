package com.jalderex.filter.autocomplete

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.main.AutocompleteSuggestionsFragment
import com.jalderex.core.domain.entity.listing.Listing
import com.jallelin.resultpage.OnListingRefreshed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The location search as the started app opens it from the main screen's toolbar: a tap on the
 * search bar opens the suggestions screen over the main screen, and its "Buscar" applies the
 * selection to the saved search and closes it; a place typed and picked from the back-end's
 * suggestions is what the result page then searches, a city in all its zones.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutocompleteFromToolbarTest {
    @get:Rule val app = StartedAppRule()

    /** Opens the started app's main screen and taps its toolbar's search bar. */
    private fun openLocationSearch(): MainActivity {
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        repeat(5) { idleMainLooperAndWorkerThreads() }
        val searchBar = lastComposeNodeMatching(main.window.decorView) {
            it.config.getOrNull(SemanticsProperties.TestTag) == "SEARCH_TEXT_FIELD_TEST_TAG" }
            ?: throw AssertionError("no search bar in ${composeTexts(main.window.decorView)}")
        searchBar.config[SemanticsActions.OnClick].action!!.invoke()
        awaitValue { main.supportFragmentManager.fragments.firstOrNull { it is AutocompleteSuggestionsFragment } }
        awaitValue { composeTexts(main.window.decorView).takeIf { it.containsAll(listOf("Limpar", "Buscar")) } }
        return main
    }

    /** Types [typed] in the open location search of [main], picks the suggestion [place] and taps "Buscar"; gives the listings then found in [match]. */
    private fun searchSuggestion(main: MainActivity, typed: String, place: String, match: (Listing) -> Boolean): List<Listing> {
        val field = lastComposeNodeMatching(main.window.decorView) { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no text field in ${composeTexts(main.window.decorView)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
        // the suggestions come after the field's debounce and a back-end call; Robolectric draws no
        // frame, so the Compose content is laid out here as a frame would
        awaitValue {
            layOutComposeContent(main.window.decorView)
            lastComposeNodeMatching(main.window.decorView) { it.config.getOrNull(SemanticsActions.OnClick) != null && place in composeTexts(it) }
        }
        clickLastComposeNodeShowingText(main.window.decorView, place)
        layOutComposeContent(main.window.decorView)
        clickLastComposeNodeShowingText(main.window.decorView, "Buscar")
        return awaitValue { (main.resultPageViewModel.loadState.value as? OnListingRefreshed)?.resultListings?.listings
            ?.map { it as Listing }?.takeIf { found -> found.isNotEmpty() && found.all(match) } }
    }

    @Test
    fun aTypedPlacePickedFromTheSuggestionsIsSearched() {
        searchSuggestion(openLocationSearch(), "Vila Aur", "Vila Aurora") { it.address?.neighborhood == "Vila Aurora" }
    }

    @Test
    fun aCityPickedFromTheSuggestionsIsSearchedInAllItsZones() {
        val found = searchSuggestion(openLocationSearch(), "Rio de Janeiro", "Rio de Janeiro") { it.address?.city == "Rio de Janeiro" }
        // the city's used listings for sale, in its two zones, and its development
        assertEquals(listOf("2700121", "2700149", "2700184", "2700191", "2700226"), found.map { it.id }.sorted())
    }

    @Test
    fun myLocationIsOfferedAgainWhenNoLocationIsFound() {
        val main = openLocationSearch()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        layOutComposeContent(main.window.decorView)
        clickLastComposeNodeShowingText(main.window.decorView, "Minha localização atual")
        // this host has no location fix: the lookup fails and says so
        awaitValue { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        layOutComposeContent(main.window.decorView)
        assertTrue("Minha localização atual" in composeTexts(main.window.decorView))
    }

    @Test
    fun theToolbarOpensTheLocationSearchAndBuscarClosesIt() {
        val main = openLocationSearch()
        // the search was added to the back stack over the main screen
        val backStack = main.supportFragmentManager.backStackEntryCount - 1
        val texts = composeTexts(main.window.decorView)
        assertTrue(texts.toString(), "Buscar por cidade, bairro ou rua" in texts)
        clickLastComposeNodeShowingText(main.window.decorView, "Buscar")

        awaitValue { main.supportFragmentManager.fragments.none { it is AutocompleteSuggestionsFragment }.takeIf { it } }
        assertEquals(backStack, main.supportFragmentManager.backStackEntryCount)
        assertTrue(GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!.suggestions.isEmpty())
    }
}
