/*
 * Drives FilterActivity under Robolectric, either built directly or opened from the started main
 * screen's "Filtrar". It finds the OrchestratorFragment's child selector fragments and their views
 * by the numbered ids in app.resources2.Id, and acts on them as a user would. After each click or
 * fragment transaction, the main looper is drained or advanced by a fixed time so animations end.
 * Several tests detach and reattach a selector, or recreate the activity, to check that a rebuilt
 * view is filled and wired again. Results are read from the saved filter in Koin or from a
 * selector's values through SelectionHolder.
 */
package br.com.jalrelix.imoveis.filter.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.ZapApplication
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.google.android.material.chip.Chip
import com.google.android.material.slider.RangeSlider
import com.google.android.material.tabs.TabLayout
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.amenities.list.AmenitiesListFragment
import com.jalderex.filter.amenities.selector.view.FilterCard
import com.jalderex.filter.orchestrator.OrchestratorFragment
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType
import com.jalderex.filter.unittype.view.dialog.UnitTypeSelectorDialogFragment
import com.jalderex.filter.unittype.view.selector.UnitTypeAdapter
import com.jalderex.filter.unittype.view.selector.UnitTypeSelectorFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import selection.SelectionHolder

/**
 * The legacy filter screen as the app opens it: FilterActivity hosts the OrchestratorFragment, which
 * lays its selectors out (business type tabs, sliders, living spaces, amenities, check boxes) from
 * the layouts app.resources2 names by number; choosing rental and applying saves the filter and
 * closes the screen. From the started app's "Filtrar" on a search for sale (remote flag
 * filter_facelift_enabled unset), the "Características" card expands and collapses (its arrow turns
 * by the anims app.resources2.Anim names by number) and its "Outros" chip opens the full amenities
 * list with those anims, where each amenity counts the search's listings that have it.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyFilterScreenTest {
    @get:Rule val app = StartedAppRule()

    /**
     * Walks the tree depth-first. It collects the view itself if it has the given type, then every
     * matching descendant in child order, so firstOrNull gives the earliest match. A view that is
     * not a ViewGroup ends the recursion.
     */
    private fun <V : View> viewsUnder(view: View, type: Class<V>): List<V> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsUnder(group.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun rentalChosenOnTheFilterScreenIsSavedWhenApplied() {
        // Fails early unless the runner started the manifest's ZapApplication instead of a plain
        // Application.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is ZapApplication)
        // setup() runs create, start, postCreate, resume and visible, so the orchestrator's view
        // exists once the looper has drained.
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.orchestratorFragment!!.requireView()
        val selectors = screen.requireViewById<ViewGroup>(Id.views_container)
        // This is a lower bound on the selectors laid out, not an exact count.
        assertTrue(selectors.childCount >= 8)
        assertNotNull(screen.findViewById<View>(Id.slider_value))
        assertNotNull(screen.findViewById<View>(Id.fl_living_space_container))

        // Tab 1 is rental, as the RENTAL read back at the end confirms.
        screen.requireViewById<TabLayout>(Id.tl_business_type).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is drained first so the tab change has reached the selector before applying.
        screen.requireViewById<View>(Id.btn_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The result code is read through the shadow because Activity does not expose it publicly.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reads the filter back through the load interactor, so the check covers what was saved,
        // not just the tab state; a null result fails the equality.
        assertEquals("RENTAL", GlobalContext.get().get<LoadFilterParamsInteractor>().execute()?.businessType)
    }

    @Test
    fun aRecreatedFilterScreenKeepsOneOrchestratorForTheApplyAction() {
        val controller = Robolectric.buildActivity(FilterActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // as on a rotation: the activity is rebuilt from its saved state
        val activity = controller.recreate().get()
        // Lets fragments restored from the saved state finish attaching before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Counting every OrchestratorFragment would catch a new one added beside the restored one.
        // assertSame then ties the activity's field to the one that is attached.
        val orchestrators = activity.supportFragmentManager.fragments.filterIsInstance<OrchestratorFragment>()
        assertEquals(1, orchestrators.size)
        assertSame(orchestrators.single(), activity.orchestratorFragment)
    }

    @Test
    fun theLivingSpacesSelectorShowsItsGroupsAgainWhenItsViewIsRecreated() {
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val children = activity.orchestratorFragment!!.childFragmentManager
        // The selector is found by a view it holds, not by its class. The first fragment holding
        // the living-space container is taken.
        val selector = children.fragments.first { it.view?.findViewById<View>(Id.fl_living_space_container) != null }
        assertEquals(3, selector.requireView().requireViewById<ViewGroup>(Id.fl_living_space_container).childCount)

        // the fragment stays, its view is destroyed and built again
        children.beginTransaction().detach(selector).commitNow()
        // commitNow runs each transaction at once, so the detach destroys the view before the
        // attach builds a new one for the same fragment instance.
        children.beginTransaction().attach(selector).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // bedrooms, bathrooms and parking spaces
        assertEquals(3, selector.requireView().requireViewById<ViewGroup>(Id.fl_living_space_container).childCount)
    }

    @Test
    fun thePriceSliderIsWiredAgainWhenItsViewIsRecreated() {
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val children = activity.orchestratorFragment!!.childFragmentManager
        // the price slider comes before the area one
        val priceSelector = children.fragments.first { it.view?.findViewById<View>(Id.slider_value) != null }
        val lastIndex = priceSelector.requireView().requireViewById<RangeSlider>(Id.slider_value).valueTo
        // Being above 1 keeps lastIndex - 1 above 0, so the later move gives an upper value
        // distinct from the lower thumb at 0.
        assertTrue(lastIndex > 1f)

        children.beginTransaction().detach(priceSelector).commitNow()
        children.beginTransaction().attach(priceSelector).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val slider = priceSelector.requireView().requireViewById<RangeSlider>(Id.slider_value)
        // The same valueTo shows the rebuilt slider was configured again.
        assertEquals(lastIndex, slider.valueTo)
        // the user lowers the maximum on the new slider: the selector gives a maximum price
        slider.values = listOf(0f, lastIndex - 1f)
        // Only priceMax is reported: the lower thumb left at 0 adds no priceMin key.
        assertEquals(setOf("priceMax"), (priceSelector as SelectionHolder).values().keys)
    }

    @Test
    fun theCharacteristicsCardExpandsCollapsesAndItsOthersChipOpensTheAmenitiesList() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        // awaitValue keeps polling until the Compose tree shows "Filtrar", since the screen loads
        // asynchronously.
        awaitValue { composeTexts(main.window.decorView).takeIf { "Filtrar" in it } }
        clickText(main.window.decorView, "Filtrar")
        idleMainLooperAndWorkerThreads()
        // The filter is started for a result, so the shadow records the intent instead of
        // launching it; the activity is built below from that same intent.
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, opened.intent.component?.className)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, opened.intent).setup().get()
        val screen = filter.orchestratorFragment!!.requireView()
        val card = awaitValue {
            viewsUnder(screen, FilterCard::class.java).firstOrNull { it.requireViewById<TextView>(Id.textview_title).text == "Características" }
        }

        card.requireViewById<View>(Id.header_layout).performClick()
        // Advancing the clock by 400 ms lets the arrow's turn finish before expanded is read;
        // collapsing is checked the same way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(card.expanded)
        card.requireViewById<View>(Id.imageview_arrow).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(card.expanded)

        awaitValue { viewsUnder(card, Chip::class.java).firstOrNull { it.text == "Outros" } }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The amenities list replaces the filter activity's content root, not a child of the
        // orchestrator.
        val list = filter.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(list is AmenitiesListFragment)

        // each amenity's row counts the search's listings that have it: three used listings for sale have Elevador
        val rows = list!!.requireView().requireViewById<RecyclerView>(Id.rv_amenities)
        // Rows are recycled, so each position is scrolled to and given 50 ms to lay out before its
        // check boxes are searched. awaitValue repeats the whole pass while the adapter is still
        // loading.
        val elevator = awaitValue {
            (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                rows.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                viewsUnder(rows, CheckBox::class.java).firstOrNull { it.text == "Elevador" }
            }
        }
        // The count caption sits beside the check box in the same row parent.
        assertEquals("3 itens", (elevator.parent as View).requireViewById<TextView>(Id.amenities_caption).text.toString())
    }

    @Test
    fun aUnitTypeCheckedInTheDialogIsSelectedWhenConcluded() {
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the orchestrator holds exactly one unit type selector.
        val selector = activity.orchestratorFragment!!.childFragmentManager.fragments.filterIsInstance<UnitTypeSelectorFragment>().single()
        val card = selector.requireView().requireViewById<FilterCard>(Id.filter_card)
        // the card opens the dialog once the unit types have loaded
        val dialog = awaitValue {
            // Each poll either finds the dialog already added or clicks the header once more and
            // returns null so awaitValue tries again.
            activity.supportFragmentManager.fragments.filterIsInstance<UnitTypeSelectorDialogFragment>().firstOrNull()
                ?: run { card.requireViewById<View>(Id.header_layout).performClick(); null }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val rows = dialog.requireView().requireViewById<RecyclerView>(Id.rv_unit_type)
        @Suppress("UNCHECKED_CAST")
        val items = (rows.adapter as UnitTypeAdapter).data as List<UnitTypeItem>
        // Picks the first plain unit type: not the all option, a header, a cluster or one already
        // checked. That way the click turns it on rather than off.
        val item = items.first { it.usageType != UsageType.ALL && it.usageType != UsageType.HEADER && !it.isCluster && !it.isSelected }
        awaitValue({ viewsUnder(rows, CheckBox::class.java).map { it.text } }) {
            // Scrolling to the item's position binds its row, so its check box can be found by
            // title.
            rows.scrollToPosition(items.indexOf(item))
            viewsUnder(rows, CheckBox::class.java).firstOrNull { it.text == item.title }
        }.performClick()
        // Concluding closes the dialog and hands the checked types back to the selector.
        dialog.requireView().requireViewById<View>(Id.btn_unit_type_conclude).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The values are read from the selector fragment, not the dialog, so the test checks that
        // the choice came back. A missing entry becomes empty, and the assertion message shows it.
        @Suppress("UNCHECKED_CAST")
        val selected = (selector as SelectionHolder).values()["selectedUnitTypes"] as List<UnitTypeItem>?
        assertTrue(selected.toString(), selected.orEmpty().any { it.title == item.title })
    }
}
