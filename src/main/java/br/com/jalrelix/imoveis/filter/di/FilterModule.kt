/*
 * Koin module that builds the filter feature's object graph. Low-level repositories wrap the
 * shared filter-parameter interactors, holder objects group the qualified slider and checkable
 * instances, and aggregate repositories for search, filter state, URLs and options sit on top of
 * them. Every binding is a factory, so each resolution builds a new instance and nothing created
 * here is shared between two injection points. Koin resolves definitions when they are requested,
 * not in declaration order, so a binding may use types declared further down. Many imports are
 * aliased, so names in get calls often differ from the real class names.
 */
package br.com.jalrelix.imoveis.filter.di

import repository.AmenitiesRepository
import app.analytics2.Analytics2 as AnalyticsTracker
import android.content.Context
import app.bugsnag.BugsnagStarter as AppResources
import br.com.jalrelix.imoveis.filter.providers.FilterAnalyticsProvider
import br.com.jalrelix.imoveis.filter.providers.FilterProvider
import br.com.jalrelix.imoveis.filter.providers.FilterSettingsResourceProvider
import br.com.jalrelix.imoveis.filter.providers.OrderTypeResourceProviderImpl
import br.com.jalrelix.imoveis.filter.providers.QuickFilterResourceProviderImpl
import br.com.jalrelix.imoveis.filter.providers.ResourceProvider2Impl
import br.com.jalrelix.imoveis.filter.providers.FilterComposableResourceProviderImpl as ResourceProviderImpl
import br.com.jalrelix.imoveis.filter.providers.SearchResourceProvider
import br.com.jalrelix.imoveis.filter.providers.SortResourceProvider
import br.com.jalrelix.imoveis.filter.repository.AmenitiesRepositoryImpl
import br.com.jalrelix.imoveis.filter.repository.CheckableItemConfigProvider
import br.com.jalrelix.imoveis.filter.repository.FilterRepositoryImpl as FilterOptionsRepositoryImpl
import br.com.jalrelix.imoveis.filter.repository.FilterParamsRepositoryImpl2
import br.com.jalrelix.imoveis.filter.repository.FilterRepository
import br.com.jalrelix.imoveis.filter.repository.FilterRulesRepository2
import br.com.jalrelix.imoveis.filter.repository.SearchFiltersRepositoryImpl as FilterSearchRepository
import br.com.jalrelix.imoveis.filter.repository.FilterStateRepository
import br.com.jalrelix.imoveis.filter.repository.FilterUrlRepository
import br.com.jalrelix.imoveis.filter.repository.GlossaryFilterRepository
import br.com.jalrelix.imoveis.filter.repository.SavedSearchRepository
import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl
import br.com.jalrelix.imoveis.filter.repository.UnitTypeRepositoryImpl
import br.com.jalrelix.imoveis.filter.repository.ValueSliderConfigRepositoryImpl
import com.jalderex.core.domain.exception.ErrorHandler
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.amenities.AmenitiesInteractor
import com.jalderex.core.domain.interactor.filters.FilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.listing.GetFacetsInteractor
import com.jalderex.core.domain.interactor.savedsearches.DeleteSavedSearchInteractor
import com.jalderex.core.domain.interactor.savedsearches.GetSavedSearchesInteractor
import com.jalderex.core.domain.interactor.savedsearches.SaveSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetRecentSearchedSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSearchLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import deeplink.DeepLinkHandler
import app.intent.DeepLinkOpener as DeepLinkHandlerImpl
import deeplinks.DeepLinkParser
import app.filter.CheckableRepositories
import app.filter.DefaultFilter
import app.filter.LoggingErrorHandler
import app.filter.SliderRepositories
import repository.FilterRepository as FilterOptionsRepository
import repository.BusinessTypeRepository as FilterParamsRepository
import livingspaces.LivingSpacesRepository as FilterRulesRepository
import searchfilters.SearchFiltersRepository as FilterSearchDataSource
import quickfilter.QuickFilterRepository as FilterStateDataSource
import sorting.SortRepository as FilterUrlDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import resources.ResourceProvider
import resources.ResourceProvider2
import savedsearches.SavedSearchesRepository as SavedSearchDataSource
import searchtracking.SearchTracking
import tracking.FilterTracker
import tracking.GlossaryTracker
import tracking.SearchTracker
import repository.UnitTypeRepository2 as UnitTypeRepository
import core.context.AppContextHolder as UnitTypeResources
import valueslider.ValueSliderRepository

object FilterModule {

    val module: Module = module {
        // The aliased FilterParamsRepository type is the imported
        // repository.BusinessTypeRepository, served here by FilterParamsRepositoryImpl2.
        factory<FilterParamsRepository> {
            FilterParamsRepositoryImpl2(
                get<LoadFilterParamsInteractor>()
            )
        }

        // UnitTypeResources is the alias of AppContextHolder, which the factory near the end of
        // this module builds from the Android context.
        factory<UnitTypeRepository> {
            UnitTypeRepositoryImpl(
                get<FilterRulesInteractor>(),
                get<LoadFilterParamsInteractor>(),
                get<UnitTypeResources>()
            )
        }

        // slider kind: AREA for area, PRICE for price
        factory<ValueSliderRepository>(named("AREA_RANGE_QUALIFIER")) {
            // This qualifier string must match the one in the SliderRepositories factory exactly;
            // if it does not, Koin fails when the slider is requested rather than at startup.
            ValueSliderConfigRepositoryImpl(
                get<LoadFilterParamsInteractor>(),
                ValueSliderConfigRepositoryImpl.Kind.AREA
            )
        }

        // This uses the same implementation as the area slider and differs only in its Kind, so
        // the qualifier is all that tells the two apart in the graph.
        factory<ValueSliderRepository>(named("PRICE_RANGE_QUALIFIER")) {
            ValueSliderConfigRepositoryImpl(
                get<LoadFilterParamsInteractor>(),
                ValueSliderConfigRepositoryImpl.Kind.PRICE
            )
        }

        factory<AmenitiesRepository> {
            AmenitiesRepositoryImpl(get<AmenitiesInteractor>(), get<GetFacetsInteractor>(), get<LoadFilterParamsInteractor>())
        }

        // androidContext() needs an Android context to have been given when Koin was started;
        // without it, these resource providers cannot be built.
        factory {
            SearchResourceProvider(
                androidContext()
            )
        }

        // The aliased FilterRulesRepository type is livingspaces.LivingSpacesRepository, served by
        // FilterRulesRepository2.
        factory<FilterRulesRepository> {
            FilterRulesRepository2(
                get<LoadFilterParamsInteractor>(),
                get<SearchResourceProvider>()
            )
        }

        factory {
            SortResourceProvider(
                androidContext()
            )
        }

        factory {
            FilterSettingsResourceProvider(
                androidContext()
            )
        }

        // The two CheckableItemConfigProvider factories call different constructors. Here the
        // interactor comes first with the sort provider; below it comes second after the settings
        // provider. The qualifier is what keeps them apart.
        factory(named("VIDEO_TOUR_QUALIFIER")) {
            CheckableItemConfigProvider(
                get<LoadFilterParamsInteractor>(),
                get<SortResourceProvider>()
            )
        }

        factory(named("ZAPWAY_FILTER_QUALIFIER")) {
            CheckableItemConfigProvider(
                get<FilterSettingsResourceProvider>(),
                get<LoadFilterParamsInteractor>()
            )
        }

        factory<SuggestionsCallback> {
            // SuggestionRepositoryImpl is exposed only as SuggestionsCallback. Its
            // FilterRepository is the type from the filter.repository package, not the
            // repository.FilterRepository that is bound below under the FilterOptionsRepository
            // alias.
            SuggestionRepositoryImpl(
                get<GetSearchLocationSuggestionsInteractor>(),
                get<GetLocationSuggestionsInteractor>(),
                get<ClearRecentSearchInteractor>(),
                get<GetRecentSearchedSuggestionsInteractor>(),
                get<LoadFilterParamsInteractor>(),
                get<SaveLocalSuggestionInteractor>(),
                get<FilterRepository>(),
                get<SaveFilterParamsInteractor>()
            )
        }

        factory<FilterSearchDataSource> {
            // This aggregates most of the other filter repositories, and the final untyped get()
            // lets Koin infer that type from the constructor parameter. Because every binding is a
            // factory, each instance also builds a new suggestion repository, both slider configs
            // and both checkable configs.
            FilterSearchRepository(
                get<SuggestionsCallback>(),
                get<FilterParamsRepository>(),
                get<UnitTypeRepository>(),
                get<AmenitiesRepository>(),
                get<FilterRulesRepository>(),
                get<CheckableRepositories>(),
                get<SaveFilterParamsInteractor>(),
                get<LoadFilterParamsInteractor>(),
                get<SliderRepositories>(),
                get()
            )
        }

        factory {
            DefaultFilter(
                get<SaveFilterParamsInteractor>(),
                get<LocalFilterRulesInteractor>()
            )
        }

        // Collects the area and price slider repositories into one object, so the search and state
        // repositories take a single dependency instead of two qualified ones.
        factory {
            SliderRepositories(
                get<ValueSliderRepository>(named("AREA_RANGE_QUALIFIER")),
                get<ValueSliderRepository>(named("PRICE_RANGE_QUALIFIER"))
            )
        }

        // Groups the two qualified checkable config providers in the same way; swapping the
        // qualifiers would swap which provider fills each constructor slot.
        factory {
            CheckableRepositories(
                get<CheckableItemConfigProvider>(named("VIDEO_TOUR_QUALIFIER")),
                get<CheckableItemConfigProvider>(named("ZAPWAY_FILTER_QUALIFIER"))
            )
        }

        // FilterProvider is served by OrderTypeResourceProviderImpl, and FilterUrlRepository
        // receives it below.
        factory<FilterProvider> {
            OrderTypeResourceProviderImpl(androidContext())
        }

        factory<FilterUrlDataSource> {
            FilterUrlRepository(
                get<LoadFilterParamsInteractor>(),
                get<FilterProvider>()
            )
        }

        // Every ErrorHandler resolved from this module is a LoggingErrorHandler, including the one
        // given to FilterStateRepository.
        factory<ErrorHandler> {
            LoggingErrorHandler()
        }

        // This is bound under its concrete class, so consumers must request
        // QuickFilterResourceProviderImpl itself rather than an interface.
        factory { QuickFilterResourceProviderImpl(androidContext()) }

        factory {
            GlossaryFilterRepository(
                get<LoadFilterParamsInteractor>(),
                get<GetLocalGlossaryInteractor>(),
                get<QuickFilterResourceProviderImpl>()
            )
        }

        factory<FilterStateDataSource> {
            // The filter state repository combines the load, save and applied-count interactors
            // with the glossary, rules, slider and URL repositories. The final untyped get() is
            // inferred from its constructor.
            FilterStateRepository(
                get<LoadFilterParamsInteractor>(),
                get<SaveFilterParamsInteractor>(),
                get<GetFilterAppliedCountInteractor>(),
                get<GlossaryFilterRepository>(),
                get<FilterRulesRepository>(),
                get<SliderRepositories>(),
                get<FilterUrlDataSource>(),
                get<QuickFilterResourceProviderImpl>(),
                get<ErrorHandler>(),
                get()
            )
        }

        factory { DeepLinkParser() }

        factory {
            // both dependencies are resolved and passed to the tracker
            val analytics = get<AnalyticsTracker>()
            val glossaryInteractor = get<GetLocalGlossaryInteractor>()
            GlossaryTracker(analytics, glossaryInteractor)
        }

        // Builds the AppContextHolder that the unit type factory requests as UnitTypeResources.
        factory { UnitTypeResources(androidContext()) }

        factory<SavedSearchDataSource> {
            // Its context comes from get<Context>(), which Koin resolves to the same Android
            // context that androidContext() returns.
            SavedSearchRepository(
                get<Context>(),
                get<SaveSearchInteractor>(),
                get<GetSavedSearchesInteractor>(),
                get<DeleteSavedSearchInteractor>(),
                get<LoadFilterParamsInteractor>(),
                get<GetUrlFromFilterParamsInteractor>(),
                get<GetLocalGlossaryInteractor>(),
                get<LocalUserProfileInteractor>()
            )
        }

        // DeepLinkHandler resolves to the DeepLinkOpener class, imported under the
        // DeepLinkHandlerImpl alias.
        factory<DeepLinkHandler> { DeepLinkHandlerImpl() }

        // FilterComposableResourceProviderImpl, imported as ResourceProviderImpl, is bound to two
        // interfaces, resources.ResourceProvider here and provider.ResourceProvider below, and
        // each request builds its own instance. AppResources is the alias of BugsnagStarter.
        factory<ResourceProvider> {
            ResourceProviderImpl(get<AppResources>())
        }
        factory<provider.ResourceProvider> { ResourceProviderImpl(get<AppResources>()) }

        factory {
            FilterAnalyticsProvider(get<AnalyticsTracker>())
        }

        factory {
            FilterTracker(
                get<AnalyticsTracker>(),
                get<LoadFilterParamsInteractor>()
            )
        }

        // SearchTracker is exposed only through the SearchTracking interface.
        factory<SearchTracking> {
            val loadFilterParamsInteractor = get<LoadFilterParamsInteractor>()
            val analytics = get<AnalyticsTracker>()
            SearchTracker(analytics, loadFilterParamsInteractor)
        }

        // The aliased FilterOptionsRepository is repository.FilterRepository, served by
        // FilterRepositoryImpl from the filter.repository package. It depends on the search data
        // source, so each request rebuilds that whole chain.
        factory<FilterOptionsRepository> {
            FilterOptionsRepositoryImpl(
                get<LoadFilterParamsInteractor>(),
                get<SaveFilterParamsInteractor>(),
                get<AmenitiesInteractor>(),
                get<LocalFilterRulesInteractor>(),
                get<SearchResourceProvider>(),
                get<FilterSearchDataSource>()
            )
        }

        // ResourceProvider2Impl is built with no dependencies.
        factory<ResourceProvider2> { ResourceProvider2Impl() }
    }
}
