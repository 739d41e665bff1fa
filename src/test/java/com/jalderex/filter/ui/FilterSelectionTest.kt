package com.jalderex.filter.ui

import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.tracking.TrackingEvent
import com.jalderex.analytics.Provider
import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.amenities.selector.AmenitySelection
import com.jalderex.filter.di.module as filterModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import repository.FilterRepository

/**
 * The filter screen's selection, with its view model made by the filter module's Koin definition
 * as FilterConfig loads it: a chosen value is kept under its key in the order chosen, a new value
 * replaces the old one in place, and clearing a value drops the key.
 */
class FilterSelectionTest {

    @Before
    fun setUp() {
        startKoin {
            modules(filterModule, module {
                single<FilterRepository> {
                    object : FilterRepository {
                        override suspend fun getAmenities() = AmenitySelection(emptyList(), emptyList())
                    }
                }
                single<Analytics2> {
                    object : Analytics2 {
                        override fun track(event: MadMetricsEvent, providers: List<Provider>?) = Unit
                        override fun trackEvent(event: TrackingEvent) = Unit
                    }
                }
                factory { CoroutineContextProvider() }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingAndClearingFiltersChangesTheSelection() {
        val viewModel: FilterViewModel = GlobalContext.get().get()

        viewModel.updateFilter("apartment", "unitTypes")
        viewModel.updateFilter(2, "bedrooms")
        viewModel.updateFilter("house", "unitTypes")
        assertEquals(listOf("unitTypes" to "house", "bedrooms" to 2), viewModel.selectedFilters.value.toList())

        viewModel.updateFilter("", "unitTypes")
        viewModel.updateFilter(null, "parking")
        assertEquals(mapOf("bedrooms" to 2), viewModel.selectedFilters.value)
    }
}
