package br.com.jalrelix.imoveis.filter.repository

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.filter.di.FilterModule
import br.com.jalrelix.imoveis.refactor.di.AccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.AldoUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.CasioUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.DeleteAccountUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesFileNameDefinition
import br.com.jalrelix.imoveis.refactor.di.FilterRulesUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.FirebasePublicStorageDefinition
import br.com.jalrelix.imoveis.refactor.di.GandalfUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlossaryUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.GlueUrlDefinition
import br.com.jalrelix.imoveis.refactor.di.UserInterestUrlDefinition
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.valueslider.domain.ValueSliderRentType
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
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

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Paper.init(context)
        startKoin {
            androidContext(context)
            modules(module {
                single(named("user_interest_url"), definition = UserInterestUrlDefinition.INSTANCE)
                single(named("glue_url"), definition = GlueUrlDefinition.INSTANCE)
                single(named("casio_url"), definition = CasioUrlDefinition.INSTANCE)
                single(named("gandalf_url"), definition = GandalfUrlDefinition.INSTANCE)
                single(named("delete_account_url"), definition = DeleteAccountUrlDefinition.INSTANCE)
                single(named("account_url"), definition = AccountUrlDefinition.INSTANCE)
                single(named("aldo_url"), definition = AldoUrlDefinition.INSTANCE)
                single(named("glossary_url"), definition = GlossaryUrlDefinition.INSTANCE)
                single(named("filter_rules_url"), definition = FilterRulesUrlDefinition.INSTANCE)
                single(named("filter_rules_file_name"), definition = FilterRulesFileNameDefinition.INSTANCE)
                single(named("firebase_public_storage"), definition = FirebasePublicStorageDefinition.INSTANCE)
            })
        }
        Alfred.init(Client("test", Portal.ZAP, "1.0"))
        loadKoinModules(FilterModule.module)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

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
        assertEquals(800 to 2500, config.initialValues)
        assertEquals(ValueSliderRentType.RENT_AND_CONDO_FEE, config.rentType)
        val rentalStops = config.sliderValues.getValue(LegacyBusinessType.RENTAL)
        assertEquals(41, rentalStops.size)
        assertEquals(30000, rentalStops.last())
    }

    @Test
    fun salePriceSliderWithoutMaximumOpensToTheEndOfTheSaleScale() {
        save(FilterParams.Builder("SALE").build())
        val config = slider("PRICE_RANGE_QUALIFIER")
        assertEquals(0 to 3150000, config.initialValues)
        assertEquals(null, config.rentType)
    }

    @Test
    fun areaSliderTreatsAZeroMaximumAsUnset() {
        save(FilterParams.Builder("SALE").withAreaValues(mapOf("usableAreasMin" to "50", "usableAreasMax" to "0")).build())
        assertEquals(50 to 300, slider("AREA_RANGE_QUALIFIER").initialValues)
    }
}
