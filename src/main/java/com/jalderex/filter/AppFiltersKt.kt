/*
 * Wires the filter feature into Koin by loading the feature's own modules together with one module
 * that exposes the objects the host app passes in. Filter classes can then resolve those objects.
 * FilterConfig.init has to run after Koin starts and before any filter component asks for these
 * types.
 */
package com.jalderex.filter

import analytics.FilterAnalytics
import androidx.compose.material.Colors
import com.jalderex.filter.amenities.di.AmenitiesKoinModule
import com.jalderex.filter.autocomplete.di.AutoCompleteModuleHolder
import com.jalderex.filter.autocomplete.view.suggestions.AutocompleteRepository
import com.jalderex.filter.di.module as filterModule
import com.jalderex.filter.orchestrator.di.module as orchestratorModule
import com.jalderex.filter.quickfilter.di.module as quickFilterModule
import com.jalderex.filter.savedsearches.di.SavedSearchesModule
import com.jalderex.filter.unittype.di.UnitTypeModule
import app.navigation.events.DeepLinkHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.FilterRepository
import provider.ResourceProvider
import resources.ResourceProvider as FilterResourceProvider
import savedsearches.SavedSearchesRepository

/**
 * Koin must already be started, since loadKoinModules only
 * adds to a running context.
 */
object FilterConfig {
/**
 * Either nullable parameter may be null. Its type is then never registered, so code that asks for
 * it must cope with its absence.
 */
fun init(colors: Colors,
         suggestionRepository: AutocompleteRepository,
         navigation: DeepLinkHandler?,
         composableResourceProvider : ResourceProvider,
         resourceProvider: FilterResourceProvider,
         analytics: FilterAnalytics,
         filterRepository: FilterRepository,
         savedSearchesRepository: SavedSearchesRepository?){

    loadKoinModules(listOf(
        AutoCompleteModuleHolder.autoCompleteModule,
        AmenitiesKoinModule.module,
        UnitTypeModule.module,
        orchestratorModule,
        quickFilterModule,
        SavedSearchesModule.module,
        filterModule,
        module {
            // Each single or factory call registers its definition as soon as it runs. The list
            // only gathers the calls and is discarded, so a null entry adds nothing. Colors
            // resolves only through the filterColors qualifier.
            listOf(
                single(named("filterColors")) { colors },
                single { filterRepository },
                single { suggestionRepository },
                single { analytics },
                factory { composableResourceProvider },
                single { resourceProvider },
                // Optional dependencies are only registered when provided
                navigation?.let { deepLink -> single { deepLink } },
                savedSearchesRepository?.let { repository -> single { repository } }
            )
        }
    ))

}
}
