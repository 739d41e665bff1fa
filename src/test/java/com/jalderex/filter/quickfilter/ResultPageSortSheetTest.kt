package com.jalderex.filter.quickfilter

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.onboardinglib.enum_.FilterParamsKey
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.orderType
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.quickfilter.ui.FilterBottomSheet
import com.jallelin.resultpage.OnListingRefreshed
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The result page's quick filter for the order, in the started app: the header's "Ordenar" chip
 * opens the sort sheet, and choosing "Preço" and applying saves the search ordered by price.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultPageSortSheetTest {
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

    private fun click(view: View, text: String) {
        val node = composeRoots(view).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in composeTexts(it) }
            ?: throw AssertionError("no \"$text\" to tap in ${composeTexts(view)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { idle() }
    }

    @Test
    fun priceChosenInTheSortSheetOrdersTheSearch() {
        ApplicationProvider.getApplicationContext<Application>()
        GlobalContext.get().get<OnBoardingViewModel>().setValue(FilterParamsKey.BUSINESS_TYPE_KEY, BusinessType.SALE)
        PrefsUtil.gravar("incentiveFirstAccess", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.resultPageViewModel.loadState.value as? OnListingRefreshed }

        click(main.window.decorView, "Ordenar")
        val sheet = await { main.supportFragmentManager.findFragmentByTag("QuickFilterSheet") as? FilterBottomSheet }
        val sheetView = await { sheet.view?.takeIf { "Preço" in composeTexts(it) } }
        click(sheetView, "Preço")
        sheetView.requireViewById<View>(Id.btn_apply_filter).performClick()
        repeat(5) { idle() }

        val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
        assertEquals(FilterParams.OrderType.PRICE, saved.orderType())
    }
}
