/*
 * The tests sign a user up in the rule's back-end, then use the detail page, a result card or the
 * favourites tab, and check the outcome by reading the saved ids back through the
 * favourite-interest interactor, not by reading the screen. signIn has to come before any
 * favourite is written or read. heartOnACard finds the heart by its semantics alone. Each test
 * taps it by invoking the node's click action directly, since the heart has no text that clickText
 * could match.
 */
package com.jalrelix.imoveis.favorites.ui

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeRoots
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.layOutComposeContent
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.openDeepLinkOnMainScreen
import br.com.jalrelix.imoveis.semanticsNodesUnder
import br.com.jalrelix.imoveis.signUpAndSignIn
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jallelin.resultpage.OnListingRefreshed
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity
import java.time.Duration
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
 * Favourites from the started app (a later run) of a signed-in user, kept in the user-interest
 * back-end: the detail page's heart and a result card's heart save the listing, and the main
 * screen's favourites tab lists the saved listings, whose heart removes one.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesTest {
    /**
     * The rule's back-end is where signIn registers the user.
     */
    @get:Rule val app = StartedAppRule()

    /**
     * Order matters: the profile load runs only after sign-in and blocks until its first emission,
     * and the favourites read comes last so it runs for the signed-in user.
     */
    private fun signIn() {
        val koin = GlobalContext.get()
        val email = "ana@example.com"
        signUpAndSignIn(app.backend, email)
        koin.get<LoadProfileInteractor>().execute(true).blockingFirst()
        // the app's favourites cache (a PaperDB book, which outlives a test in this JVM) is refilled from this back-end
        favouriteIds()
    }

    /**
     * Blocks the test thread on the suspend call and maps each returned item to its listing id; an
     * empty list means nothing is saved, which the callers' takeIf checks treat as not ready yet.
     */
    private fun favouriteIds() = runBlocking {
        GlobalContext.get().get<FavoriteInterestInteractor>().execute(true).items.map { it.listing.id }
    }

    /** A listing card's heart: the one icon button (no text or description of its own) on the card, laid out first. */
    private fun heartOnACard(view: View): SemanticsNode? {
        layOutComposeContent(view)
        // Checks every node of every compose root in order and takes the first match; null when
        // none matches, so callers retry it inside awaitValue.
        return composeRoots(view).flatMap { semanticsNodesUnder(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                composeTexts(it).isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }
    }

    @Test
    fun theDetailPagesHeartSavesTheFavourite() {
        // The deep link is turned into the detail page's intent first; signIn runs before that
        // page is built from it.
        val ldpIntent = openDeepLinkOnMainScreen("https://www.realty.example/imovel/venda-casa-id-2700107/")
        signIn()
        val ldp = Robolectric.buildActivity(ListingDetailPageActivity::class.java, ldpIntent).setup().get()
        awaitValue { ldp.viewModel.listing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        clickText(ldp.window.decorView, ldp.getString(R.string.android_views_favorite_icon_description))
        // The first lambda supplies what is reported if the wait gives up; the assertion needs
        // exactly one saved id, the loaded listing's own.
        assertEquals(listOf(ldp.viewModel.listing!!.id), awaitValue({ ldp.viewModel.favoriteState.value }) { favouriteIds().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aResultCardsHeartSavesTheListing() {
        // Sign-in runs inside the start helper's block, ahead of the get() that returns the main
        // screen.
        val main = startMainScreenPastOnboarding(BusinessType.SALE) { signIn() }.get()
        // The listings the page loaded, kept to check that the saved id is one of them.
        val shown = awaitValue { (main.resultPageViewModel.loadState.value as? OnListingRefreshed)?.resultListings?.listings }
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        val heart = awaitValue({ composeTexts(page) }) { heartOnACard(page) }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        val saved = awaitValue { favouriteIds().takeIf { it.isNotEmpty() } }
        // The elements are cast to Listing to read their ids; the message prints the saved ids if
        // the check fails.
        assertTrue(saved.toString(), saved.size == 1 && saved[0] in shown.map { (it as Listing).id })
    }

    @Test
    fun theFavouritesTabListsTheSavedListingAndItsHeartRemovesIt() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE) {
            signIn()
            // Saves 2700107 before the tab opens, so the tab has exactly one card and one heart.
            runBlocking { GlobalContext.get().get<FavoriteInteractor>().execute("2700107") }
        }.get()
        // the bottom menu is inflated once the remote config fetch answers (offline: its fallback)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        awaitValue({ "no bottom menu" }) { nav.menu.findItem(R.id.nav_item_favorites) }
        // Selecting the menu item swaps the fragment container to the favourites tab, which is
        // awaited next.
        nav.selectedItemId = R.id.nav_item_favorites
        val tab = awaitValue { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FavoriteFragment }
        val heart = awaitValue({ tab.viewModel.state.value }) { heartOnACard(tab.requireView()) }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        // The removal is awaited until the back-end returns no ids at all, not read once.
        assertEquals(emptyList<String>(), awaitValue { favouriteIds().takeIf { it.isEmpty() } })
    }
}
