package br.com.jalrelix.imoveis.onboarding

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.listings.ListingsCount
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.awaitNextStartedActivity
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.ui.theme.OnboardingColors
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import br.com.jalrelix.imoveis.viewTexts
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * First run: the splash opens onboarding, which (remote config off) opens the native pager, whose
 * question reads on its card; the transaction answer is saved as the search's filter and moves on
 * to the location page, whose skip ends onboarding on the main screen, which later runs open directly,
 * and whose location search opens the suggestions, where a place picked moves on to the result page;
 * a skip with nothing chosen saves the default search
 * (a sale of the first unit type).
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingToMainTest {
    @get:Rule val app = StartedAppRule()

    /** The onboarding's pager, as the launcher's start opens it on a first run. */
    private fun startPager(): Activity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val splash = Robolectric.buildActivity(
            SplashScreenActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)
        ).setup().get()
        val chooser = Robolectric.buildActivity(DefaultOnBoardingActivity::class.java, awaitNextStartedActivity(splash)).setup().get()
        return Robolectric.buildActivity(
            br.com.jalrelix.imoveis.onboardinglib.OnBoardingActivity::class.java, awaitNextStartedActivity(chooser)
        ).setup().get()
    }

    @Test
    fun theChooserClosesOnceItHasStartedTheOnboarding() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val splash = Robolectric.buildActivity(
            SplashScreenActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)
        ).setup().get()
        val chooser = Robolectric.buildActivity(DefaultOnBoardingActivity::class.java, awaitNextStartedActivity(splash)).setup().get()
        assertEquals(br.com.jalrelix.imoveis.onboardinglib.OnBoardingActivity::class.java.name, awaitNextStartedActivity(chooser).component?.className)
        // no blank screen is left under the onboarding, for Back or for the main screen to return to
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun aRentalAnswerThenSkipEndsOnTheMainScreen() {
        val pager = startPager()
        // the question stands on the card in a colour that reads on it (WCAG's 4.5:1 for text)
        val question = shown(pager) { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "O que você procura?" } }
        val layout = mutableListOf<TextLayoutResult>().also { question.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertTrue(ColorUtils.calculateContrast(layout.layoutInput.style.color.toArgb(), OnboardingColors.colors.surface.toArgb()) >= 4.5)

        click(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "rental-button-tag" }
        assertNotNull(GlobalContext.get().get<LoadFilterParamsInteractor>().execute())
        // the pager moves on to the location page; its skip keeps the answer and ends onboarding
        shown(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "suggestion-button-tag" }
        click(pager) { it.config.getOrNull(SemanticsActions.OnClick) != null && "Pular" in composeTexts(it) }

        val main = awaitNextStartedActivity(pager)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(PrefsUtil.lerBoolean("incentiveFirstAccess"))
    }

    @Test
    fun aSkipWithNothingChosenEndsOnTheMainScreenWithTheFirstUnitType() {
        val pager = startPager()
        click(pager) { it.config.getOrNull(SemanticsActions.OnClick) != null && "Pular" in composeTexts(it) }

        assertEquals(MainActivity::class.java.name, awaitNextStartedActivity(pager).component?.className)
        val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
        assertEquals("SALE" to listOf("APARTMENT"), saved.businessType to saved.filterRules.map { it.unitType })
    }

    @Test
    fun theLocationPagesSearchOpensTheSuggestions() {
        val pager = startPager() as AppCompatActivity
        click(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "rental-button-tag" }
        click(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "suggestion-button-tag" }
        assertTrue(pager.supportFragmentManager.fragments.any { it is LegacySuggestionsFragment && it.isAdded })
    }

    @Test
    fun aPlacePickedFromTheLocationSuggestionsMovesOnToTheResultPage() {
        // in touch mode, as a finger works the screen (out of it, the window hands focus to the first page's buttons)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val pager = startPager() as AppCompatActivity
        click(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "rental-button-tag" }
        click(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "suggestion-button-tag" }
        val suggestions = pager.supportFragmentManager.fragments.filterIsInstance<LegacySuggestionsFragment>().single().requireView()
        suggestions.findViewById<TextView>(filter.R.id.edittext_suggestions)!!.text = "Aurora"
        // the neighbourhood's row shows under its section header, and a tap on it picks the place
        val list = suggestions.findViewById<RecyclerView>(filter.R.id.autocomplete_result_list)!!
        val row = awaitValue({ viewTexts(list) }) {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Vila Aurora" in viewTexts(it) && it.hasOnClickListeners() }
        }
        row.performClick()
        // the count comes back (off the main thread) before the pager moves on: the card still names the place
        val model = ViewModelProvider(pager)[OnBoardingViewModel::class.java]
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (model.onBoardingData.value !is ListingsCount && System.nanoTime() < deadline) Thread.sleep(20)
        // the pager moves on to its last page, whose card names the place and shows its count
        shown(pager) { it.config.getOrNull(SemanticsProperties.TestTag) == "result-button-tag" }
        val texts = nodes(pager).flatMap { composeTexts(it) }
        assertTrue("$texts", texts.any { "Vila Aurora" in it } && "${(model.onBoardingData.value as ListingsCount).count}" in texts)
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The first node on screen that [pick] picks, once one shows. */
    private fun shown(activity: Activity, pick: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            nodes(activity).firstOrNull { pick(it) && it.boundsInRoot.left >= 0f && it.boundsInRoot.width > 0f }?.let { return it }
        }
        throw AssertionError("not on screen: ${nodes(activity).flatMap { composeTexts(it) }.distinct()}")
    }

    private fun click(activity: Activity, pick: (SemanticsNode) -> Boolean) {
        shown(activity, pick).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
