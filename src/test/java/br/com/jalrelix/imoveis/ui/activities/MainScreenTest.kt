package br.com.jalrelix.imoveis.ui.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.composeRoots
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.discover.DiscoverFragment
import br.com.jalrelix.imoveis.lastComposeNodeMatching
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.mvvmlive.AdvertiseFragment
import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileFragment
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.semanticsNodesUnder
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jallelin.resultpage.OnListingRefreshed
import com.jallelin.resultpage.ResultPageFragment
import com.jalrelix.imoveis.favorites.ui.FavoriteFragment
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers

/**
 * The main screen, as the start opens it on a later run: its result list loads the back-end's
 * listings, whose cards name their unit type as the glossary does and read out their area and rooms
 * icons with their numbers, and each bottom-navigation tab,
 * shown by its icon, shows its own screen in the fragment container.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {
    @get:Rule val app = StartedAppRule()

    private fun startMain(): MainActivity {
        // the first run's onboarding: the user picked "buy", which saves the search, and finished
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun MainActivity.shown(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    @Test
    fun theResultListShowsTheBackEndsListings() {
        // no glossary kept from before: Paper keeps its books in a static map, and another test of this JVM may have fetched one
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(Paper::class.java, "mBookMap").clear()
        val main = startMain()
        val loaded = awaitValue { main.resultPageViewModel.loadState.value as? OnListingRefreshed }
        assertTrue(loaded.resultListings.listings.isNotEmpty())
        // the cards name the unit type as the glossary does (the bundled one, as none was fetched before the start)
        val texts = awaitValue { layOutComposeContent(main.window.decorView); composeTexts(main.window.decorView).takeIf { it.any { t -> "Vila Aurora" in t } } }
        assertTrue(texts.toString(), texts.any { it.startsWith("Apartamento • Vila Aurora") })
        // the icons of a card's area and rooms are read out with their numbers
        val descriptions = composeRoots(main.window.decorView).flatMap { semanticsNodesUnder(it.semanticsOwner.rootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(descriptions.toString(), descriptions.any { it.matches(Regex("\\d+ m²")) } && descriptions.any { it.matches(Regex("\\d+ quartos")) })
        // the photos can't load here: the cards show the placeholder in their place
        val notLoaded = main.getString(R.string.android_views_gallery_image_description_not_loaded)
        awaitValue({ composeTexts(main.window.decorView) }) {
            layOutComposeContent(main.window.decorView)
            lastComposeNodeMatching(main.window.decorView) { notLoaded in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
    }

    @Test
    fun eachTabShowsItsIconAndItsScreen() {
        val main = startMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        val tabs = listOf(
            R.id.nav_item_favorites to FavoriteFragment::class.java,
            R.id.nav_item_discover to DiscoverFragment::class.java,
            R.id.nav_item_account to ProfileFragment::class.java,
            R.id.nav_item_advertise to AdvertiseFragment::class.java,
            R.id.nav_item_home to ResultPageFragment::class.java,
        )
        for ((item, screen) in tabs) {
            // only the selected tab shows its label: the others show by their icons alone
            assertNotNull(nav.menu.findItem(item).icon)
            nav.selectedItemId = item
            assertEquals(screen, main.shown()?.javaClass)
        }
    }

    @Test
    fun theFavoritesNotificationOpensTheFavoritesOnce() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        PrefsUtil.gravar("incentiveFirstAccess", true)
        val tap = Intent(context, MainActivity::class.java).putExtra("Favoritos", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        assertEquals(FavoriteFragment::class.java, main.shown()?.javaClass)
        // one Back leaves the favorites
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }
}
