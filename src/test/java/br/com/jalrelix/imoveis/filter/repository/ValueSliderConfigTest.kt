/*
 * Saves filter params through the core SDK's SaveFilterParamsInteractor. It then asks the
 * ValueSliderRepository bound under a qualifier name, for price or area, for its slider config.
 * Each test saves first and reads the config afterwards. It then checks the initial range,
 * business type, rent type and stops that come out for those params.
 */
package br.com.jalrelix.imoveis.filter.repository

import android.app.Application
import br.com.jalrelix.imoveis.CoreSdkRule
import br.com.jalrelix.imoveis.filter.di.FilterModule
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.valueslider.domain.ValueSliderRentType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valueslider.ValueSliderRepository

/**
 * The filter's price and area sliders as FilterModule binds them: they start from the saved filter
 * params (the core SDK's store, set up as ZapApplication does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ValueSliderConfigTest {
    @get:Rule val coreSdk = CoreSdkRule(withBackend = false)

    @Before
    fun setUp() {
        loadKoinModules(FilterModule.module)
    }

    /**
     * The qualifier string must match a name the module binds; otherwise Koin finds no definition
     * and throws.
     */
    private fun slider(qualifier: String) =
        GlobalContext.get().get<ValueSliderRepository>(named(qualifier)).getValueSliderConfig()

    private fun save(params: FilterParams) = GlobalContext.get().get<SaveFilterParamsInteractor>().execute(params)

    @Test
    fun rentalPriceSliderTakesTheLargerMaximumAndTheRentalStops() {
        save(
            FilterParams.Builder("RENTAL")
                .withPriceValues(mapOf("priceMin" to "800", "priceMax" to "2000", "rentalTotalPriceMax" to "2500"))
                .build()
        )
        val config = slider("PRICE_RANGE_QUALIFIER")
        assertEquals(LegacyBusinessType.RENTAL, config.legacyBusinessType)
        // Worked case: priceMin 800 opens the lower thumb. Of priceMax 2000 and
        // rentalTotalPriceMax 2500, the larger, 2500, opens the upper thumb.
        assertEquals(800 to 2500, config.initialValues)
        // This rent type is expected when rentalTotalPriceMax is saved; the sale case below has
        // none.
        assertEquals(ValueSliderRentType.RENT_AND_CONDO_FEE, config.rentType)
        val rentalStops = config.sliderValues.getValue(LegacyBusinessType.RENTAL)
        // The rental scale has 41 stops ending at 30000; only the count and the last stop are
        // checked, not the spacing.
        assertEquals(41, rentalStops.size)
        assertEquals(30000, rentalStops.last())
    }

    @Test
    fun salePriceSliderWithoutMaximumOpensToTheEndOfTheSaleScale() {
        save(FilterParams.Builder("SALE").build())
        val config = slider("PRICE_RANGE_QUALIFIER")
        // With no price values saved, the range runs from 0 to 3150000, the end of the sale scale.
        assertEquals(0 to 3150000, config.initialValues)
        assertEquals(null, config.rentType)
    }

    @Test
    fun areaSliderTreatsAZeroMaximumAsUnset() {
        // The zero maximum is saved as the string "0", like the other filter values.
        save(FilterParams.Builder("SALE").withAreaValues(mapOf("usableAreasMin" to "50", "usableAreasMax" to "0")).build())
        // Worked case: the minimum of 50 is kept. The maximum of 0 counts as unset, so the upper
        // thumb opens at 300.
        assertEquals(50 to 300, slider("AREA_RANGE_QUALIFIER").initialValues)
    }
}
