package com.jalderex.filter.quickfilter

import android.view.View
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.idleMainLooperAndWorkerThreads
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.orderType
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.quickfilter.ui.FilterBottomSheet
import com.jallelin.resultpage.OnListingRefreshed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The result page's quick filter for the order, in the started app: the header's "Ordenar" chip
 * opens the sort sheet, and choosing "Preço" and applying saves the search ordered by price and
 * shows the page again with the listings from the cheapest up.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultPageSortSheetTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun priceChosenInTheSortSheetOrdersTheSearch() {
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        awaitValue { main.resultPageViewModel.loadState.value as? OnListingRefreshed }

        clickLastComposeNodeShowingText(main.window.decorView, "Ordenar")
        val sheet = awaitValue { main.supportFragmentManager.findFragmentByTag("QuickFilterSheet") as? FilterBottomSheet }
        val sheetView = awaitValue { sheet.view?.takeIf { "Preço" in composeTexts(it) } }
        clickLastComposeNodeShowingText(sheetView, "Preço")
        sheetView.requireViewById<View>(Id.btn_apply_filter).performClick()
        repeat(5) { idleMainLooperAndWorkerThreads() }

        val saved = GlobalContext.get().get<LoadFilterParamsInteractor>().execute()!!
        assertEquals(FilterParams.OrderType.PRICE, saved.orderType())
        // the page searched again: its used listings now come by price (the data set's own order is not)
        awaitValue({ main.resultPageViewModel.loadState.value }) {
            (main.resultPageViewModel.loadState.value as? OnListingRefreshed)?.resultListings?.listings
                ?.map { it as Listing }?.filter { it.listingType == "USED" }
                ?.map { it.pricingInfos.first { p -> p.businessType == "SALE" }.price!!.toLong() }
                ?.takeIf { prices -> prices.size > 1 && prices == prices.sorted() }
        }
    }
}
