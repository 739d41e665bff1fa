package com.jalderex.filter.autocomplete

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.main.AutocompleteSuggestionsFragment
import com.jalderex.core.domain.entity.listing.Listing
import com.jallelin.resultpage.OnListingRefreshed
import java.time.Duration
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
 * The location search as the started app opens it from the main screen's toolbar: a tap on the
 * search bar opens the suggestions screen over the main screen, and its "Buscar" applies the
 * selection to the saved search and closes it; a place typed and picked from the back-end's
 * suggestions is what the result page then searches.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutocompleteFromToolbarTest {
    @get:Rule val app = StartedAppRule()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    private fun <T : Any> await(value: () -> T?): T {
        repeat(150) {
            value()?.let { return it }
            idle()
        }
        return value() ?: throw AssertionError("nothing came")
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun MainActivity.node(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        composeRoots(window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.lastOrNull(match)

    private fun MainActivity.layOut() = composeRoots(window.decorView).forEach { it.measureAndLayoutForTest() }

    private fun MainActivity.click(text: String) {
        val node = node { it.config.getOrNull(SemanticsActions.OnClick) != null && text in composeTexts(it) }
            ?: throw AssertionError("no \"$text\" to tap in ${composeTexts(window.decorView)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { idle() }
    }

    /** Opens the started app's main screen and taps its toolbar's search bar. */
    private fun openLocationSearch(): MainActivity {
        ApplicationProvider.getApplicationContext<Application>()
        GlobalContext.get().get<OnBoardingViewModel>().setValue(FilterParamsKey.BUSINESS_TYPE_KEY, BusinessType.SALE)
        PrefsUtil.gravar("incentiveFirstAccess", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(5) { idle() }
        val searchBar = main.node { it.config.getOrNull(SemanticsProperties.TestTag) == "SEARCH_TEXT_FIELD_TEST_TAG" }
            ?: throw AssertionError("no search bar in ${composeTexts(main.window.decorView)}")
        searchBar.config[SemanticsActions.OnClick].action!!.invoke()
        await { main.supportFragmentManager.fragments.firstOrNull { it is AutocompleteSuggestionsFragment } }
        await { composeTexts(main.window.decorView).takeIf { it.containsAll(listOf("Limpar", "Buscar")) } }
        return main
    }

    @Test
    fun aTypedPlacePickedFromTheSuggestionsIsSearched() {
        val main = openLocationSearch()
        val field = main.node { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no text field in ${composeTexts(main.window.decorView)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Vila Aur"))
        // the suggestions come after the field's debounce and a back-end call; Robolectric draws no
        // frame, so the Compose content is laid out here as a frame would
        await { main.layOut(); main.node { it.config.getOrNull(SemanticsActions.OnClick) != null && "Vila Aurora" in composeTexts(it) } }
        main.click("Vila Aurora")
        main.layOut()
        main.click("Buscar")
        await { (main.resultPageViewModel.loadState.value as? OnListingRefreshed)?.resultListings?.listings
            ?.takeIf { found -> found.isNotEmpty() && found.all { (it as Listing).address?.neighborhood == "Vila Aurora" } } }
    }

    @Test
    fun theToolbarOpensTheLocationSearchAndBuscarClosesIt() {
        val main = openLocationSearch()
        // the search was added to the back stack over the main screen
        val backStack = main.supportFragmentManager.backStackEntryCount - 1
        val texts = composeTexts(main.window.decorView)
        assertTrue(texts.toString(), "Buscar por cidade, bairro ou rua" in texts)
        main.click("Buscar")

        await { main.supportFragmentManager.fragments.none { it is AutocompleteSuggestionsFragment }.takeIf { it } }
        assertEquals(backStack, main.supportFragmentManager.backStackEntryCount)
        assertTrue(GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!.suggestions.isEmpty())
    }
}
