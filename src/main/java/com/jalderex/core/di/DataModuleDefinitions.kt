/*
 * Registers the data layer's bindings on a Koin Module by calling factory or single once per bound
 * type, each with a definition object that Koin calls when that type is requested. Definitions
 * that need the data module get it through their constructor, and the rest are passed as
 * ready-made values. Many bindings share the erased types Store<*> and LocalStoreRepository<*>, so
 * named qualifiers tell them apart, and callers must request them with exactly the same string.
 * Eight bindings are single-scoped and shared across the container, and every other binding builds
 * a new instance on each request.
 */
package com.jalderex.core.di

import android.content.SharedPreferences

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.data.datasource.cloud.LocationSuggestionCloudRepository
import com.jalderex.core.data.datasource.cloud.SearchLocationSuggestionsCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountFacebookCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountGoogleCloudRepository
import com.jalderex.core.data.datasource.cloud.contacted.ListContactedCloudRepository
import com.jalderex.core.data.datasource.cloud.deleteaccount.DeleteAccountCloudRepository
import com.jalderex.core.data.datasource.cloud.events.LeadCloudRepository
import com.jalderex.core.data.datasource.cloud.favorite.GlueFavoriteCloudRepository
import com.jalderex.core.data.datasource.cloud.favorite.UserInterestCloudRepository
import com.jalderex.core.data.datasource.cloud.filter.FilterRulesService
import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import com.jalderex.core.data.datasource.cloud.glossary.GlossaryService
import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import com.jalderex.core.data.datasource.cloud.map.MapCloudRepository
import com.jalderex.core.data.datasource.cloud.negotiation.NegotiationCloudRepository
import com.jalderex.core.data.datasource.cloud.negotiation.ProposalListCloudRepository
import com.jalderex.core.data.datasource.cloud.price.AveragePriceCloudDataSource
import com.jalderex.core.data.datasource.cloud.pushnotification.PushNotificationCloudRepository
import com.jalderex.core.data.datasource.cloud.review.ReviewCloudDataSource
import com.jalderex.core.data.datasource.cloud.scheduler.SchedulerCloudRepository
import com.jalderex.core.data.datasource.local.CommonLocalRepository
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.data.datasource.local.nextlisting.NextListingLocalStore
import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import com.jalderex.core.data.datasource.local.removal.VirtualTourRemovalLocalStore
import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.data.repository.FacebookGraphRepository
import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import com.jalderex.core.data.repository.GoogleSocialRepositoryImpl
import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.data.repository.price.AveragePriceRepository
import com.jalderex.core.domain.interactor.filters.ClearRecentSearchesInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterParamsFromUrlInteractor
import com.jalderex.core.domain.interactor.filters.GetRecentSearchInteractor
import com.jalderex.core.domain.interactor.filters.SaveRecentSearchItemInteractor
import com.jalderex.core.domain.interactor.removal.VirtualTourRemovalInteractor
import com.jalderex.core.domain.interactor.suggestions.ClearCurrentLocationSuggestionItemInteractor
import com.jalderex.core.domain.interactor.suggestions.ClearLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.ClearSuggestionByLocationIdInteractor
import com.jalderex.core.domain.interactor.suggestions.GetCurrentLocationSuggestionItemInteractor
import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionSavedHistoryInteractor
import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.SaveCurrentLocationSuggestionItemInteractor
import com.jalderex.core.domain.interactor.suggestions.SaveSuggestedLocationInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.DeleteSuggestionInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetRecentSearchedSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSavedSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSearchLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.MigrateLocationsToSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveSuggestionInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import com.jalderex.core.domain.interactor.viewedproperties.SaveViewedListingIdInteractor
import com.jalderex.core.domain.repository.AccountRepository
import com.jalderex.core.domain.repository.AdvertiserRepository
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import com.jalderex.core.domain.repository.CampaignRepository
import com.jalderex.core.domain.repository.CommonRepository
import com.jalderex.core.domain.repository.CurrentLocationSuggestionRepository
import com.jalderex.core.domain.repository.LeadRepository
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.SearchLocationSuggestionsRepository
import com.jalderex.core.domain.repository.contacted.ListContactedRepository
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository
import com.jalderex.core.domain.repository.favorite.GlueFavoriteRepository
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import com.jalderex.core.domain.repository.filter.RecentSearchRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.domain.repository.map.MapRepository
import com.jalderex.core.domain.repository.mortgage.MortgageRepository
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import com.jalderex.core.domain.repository.negotiation.ProposalListRepository
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository
import com.jalderex.core.domain.repository.review.ReviewRepository
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import com.jalderex.core.domain.repository.searchid.SearchIdRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository

import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Registers the data layer's repositories, stores and interactors in a Koin module. */
internal class DataModuleDefinitions(
    private val dataModule: DataModule
) : Function1<Module, Unit> {

    /**
     * Because the class implements Function1<Module, Unit>, an instance can stand in for a
     * Module.() -> Unit declaration block. Invoking it only records definitions, and Koin runs a
     * definition when its type is requested. So the order of the calls below does not have to
     * follow the dependencies between the bound types.
     */
    override operator fun invoke(module: Module) {
        // This is a factory, so every injection of SharedPreferences runs SharedPreferencesCreator
        // again, and Koin does not hold the returned object between requests.
        module.factory<SharedPreferences>(definition = SharedPreferencesCreator(dataModule))
        // Koin looks up the type argument as the key, not the definition's concrete result class.
        // Consumers must ask for AccountCloudRepository itself, because a request for an
        // implementing class finds no binding here.
        module.factory<AccountCloudRepository>(definition = AccountCloudRepositoryFactory(dataModule))
        module.factory<UserInterestCloudRepository>(definition = UserInterestCloudRepositoryDefinition(dataModule))
        // This binding is single-scoped, so Koin keeps the first object this definition returns
        // for the life of the container. Every request for LocalStoreRepository<*> qualified
        // "localStoreFavoriteResponse" gets that same object and sees any state it holds.
        module.single<LocalStoreRepository<*>>(
            named("localStoreFavoriteResponse"),
            definition = LocalStoreUserInterestRepositoryDefinition(dataModule)
        )
        // Factory bindings like this one return a fresh object per request. For example, two
        // classes that each inject UserInterestRepository hold two distinct instances, and Koin
        // shares nothing between them.
        module.factory<UserInterestRepository>(definition = UserInterestRepositoryProvider(dataModule))
        module.factory<GlueFavoriteCloudRepository>(definition = GlueFavoriteCloudRepositoryFactory(dataModule))
        module.factory<GlueFavoriteRepository>(definition = GlueFavoriteRepositoryFactory(dataModule))
        module.factory<AccountGoogleCloudRepository>(definition = AccountGoogleCloudRepositoryDefinition(dataModule))
        module.factory<AccountFacebookCloudRepository>(
            definition = AccountFacebookCloudRepositoryDefinition(dataModule)
        )
        // AccountRepository is registered before AccountLocalRepository. That order is harmless,
        // because the definition resolves its dependencies only when AccountRepository is
        // requested.
        module.factory<AccountRepository>(definition = AccountRepositoryCreator(dataModule))
        module.factory<AccountLocalRepository>(definition = AccountLocalRepositoryFactory(dataModule))
        module.factory<CommonRepository>(definition = CommonRepositoryFactory(dataModule))
        // PushNotificationLocalStoreFactory is passed as a value, not constructed with the data
        // module, so one definition object serves every request, and as a factory binding Koin
        // still calls it on each one.
        module.factory<PushNotificationLocalStore>(definition = PushNotificationLocalStoreFactory)
        module.factory<VirtualTourRemovalLocalStore>(definition = VirtualTourRemovalLocalStoreFactory)
        module.factory<CommonLocalRepository>(definition = CommonLocalRepositoryFactory(dataModule))
        module.factory<FacebookGraphRepository>(definition = FacebookGraphRepositoryFactory(dataModule))
        // LeadRepository is bound one line before LeadCloudRepository, and nothing breaks, because
        // lookups inside a definition happen at request time, after the whole module has been
        // recorded.
        module.factory<LeadRepository>(definition = LeadRepositoryFactory)
        module.factory<LeadCloudRepository>(definition = LeadCloudRepositoryFactory(dataModule))
        module.factory<FacebookSocialRepositoryImpl>(definition = FacebookSocialRepositoryFactory)
        // This is the only Store<*> registered without a qualifier, so a plain get<Store<*>>()
        // resolves here. Koin keys by the erased class, so a Store request with any type argument
        // and no name also lands on this favorite cache store.
        module.factory<Store<*>>(definition = FavoriteCacheStoreFactory(dataModule))
        module.factory<GoogleSocialRepositoryImpl>(definition = GoogleSocialRepositoryFactory)
        module.factory<AmenitiesCategoriesRepository>(definition = AmenitiesCategoriesRepositoryFactory)
        module.factory<MortgageRepository>(definition = MortgageRepositoryFactory)
        module.factory<UnitTypeRepository>(definition = UnitTypeRepositoryFactory)
        module.factory<DeeplinkFilterRepository>(definition = DeeplinkFilterRepositoryFactory)
        // Every Store<*> and LocalStoreRepository<*> binding after the unqualified one carries a
        // named qualifier. For example, get(named("storeLocationSuggestion")) and
        // get(named("storeCurrentLocationSuggestion")) both ask for Store<*> but reach different
        // definitions, and a misspelled name fails with no definition found at runtime.
        module.factory<Store<*>>(
            named("storeLocationSuggestion"),
            definition = LocationSuggestionItemStoreFactory(dataModule)
        )
        module.factory<Store<*>>(
            named("storeCurrentLocationSuggestion"),
            definition = CurrentLocationSuggestionItemStoreFactory
        )
        // Both location-suggestion local repositories are factories, so each request builds a new
        // repository object around whatever its definition resolves.
        module.factory<LocalStoreRepository<*>>(
            named("localStoreLocationSuggestionItem"),
            definition = LocationSuggestionLocalStoreRepositoryFactory(dataModule)
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreCurrentLocationSuggestionItem"),
            definition = CurrentLocationSuggestionLocalStoreRepositoryFactory
        )
        module.factory<RecommendationRepository>(definition = RecommendationRepositoryDefinition(dataModule))
        module.factory<AdvertiserRepository>(definition = AdvertiserRepositoryDefinition(dataModule))
        module.factory<ListingCloudRepository>(definition = ListingCloudRepositoryDefinition(dataModule))
        module.factory<MapCloudRepository>(definition = MapCloudRepositoryDefinition(dataModule))
        module.factory<ListingRepository>(definition = ListingRepositoryDefinition(dataModule))
        module.factory<CampaignRepository>(definition = CampaignRepositoryDefinition(dataModule))
        module.factory<ListContactedRepository>(definition = ListContactedRepositoryDefinition(dataModule))
        module.factory<GlossaryService>(definition = GlossaryServiceDefinition(dataModule))
        module.factory<LocationSuggestionCloudRepository>(
            definition = LocationSuggestionCloudRepositoryDefinition(dataModule)
        )
        module.factory<SearchLocationSuggestionsCloudRepository>(
            definition = SearchLocationSuggestionsCloudRepositoryDefinition(dataModule)
        )
        // LocationSuggestionRepository's definition is built with the data module, while
        // CurrentLocationSuggestionRepository's is a plain value. The difference only affects how
        // the definition object is made, and both are factory-scoped.
        module.factory<LocationSuggestionRepository>(definition = LocationSuggestionRepositoryDefinition(dataModule))
        module.factory<CurrentLocationSuggestionRepository>(definition = CurrentLocationSuggestionRepositoryDefinition)
        module.factory<MapRepository>(definition = MapRepositoryDefinition)
        // The suggestion interactors are factories too, so each screen or class that injects one
        // gets its own interactor instance.
        module.factory<GetLocationSuggestionsInteractor>(
            definition = GetLocationSuggestionsInteractorDefinition(dataModule)
        )
        module.factory<SaveSuggestedLocationInteractor>(
            definition = SaveSuggestedLocationInteractorProvider(dataModule)
        )
        module.factory<SaveCurrentLocationSuggestionItemInteractor>(
            definition = SaveCurrentLocationSuggestionItemInteractorProvider
        )
        module.factory<GetCurrentLocationSuggestionItemInteractor>(
            definition = GetCurrentLocationSuggestionItemInteractorProvider
        )
        module.factory<ClearCurrentLocationSuggestionItemInteractor>(
            definition = ClearCurrentLocationSuggestionItemInteractorProvider
        )
        module.factory<ClearLocationSuggestionsInteractor>(
            definition = ClearLocationSuggestionsInteractorProvider(dataModule)
        )
        module.factory<GetLocationSuggestionSavedHistoryInteractor>(
            definition = GetLocationSuggestionSavedHistoryInteractorProvider(dataModule)
        )
        // AveragePriceRepositoryProvider takes no constructor argument, so whatever it needs to
        // build the repository has to come from other bindings resolved at request time.
        module.factory<AveragePriceRepository>(definition = AveragePriceRepositoryProvider)
        module.factory<LocalStoreRepository<*>>(
            named("glossaryLocalRepository"),
            definition = GlossaryLocalRepositoryProvider(dataModule)
        )
        // "glossaryStore" is single while "glossaryLocalRepository" above is a factory. The store
        // object persists across requests, so any data it holds outlives the short-lived
        // repository objects built beside it.
        module.single<Store<*>>(
            named("glossaryStore"),
            definition = GlossaryCacheStoreProvider(dataModule)
        )
        // GlossaryRepository is a factory, so consumers that hold on to one keep their own
        // instance, while the glossary store above stays one shared object.
        module.factory<GlossaryRepository>(definition = GlossaryRepositoryProvider(dataModule))
        module.factory<FilterRulesService>(definition = FilterRulesServiceProvider(dataModule))
        module.factory<FilterRulesRepository>(definition = FilterRulesRepositoryProvider(dataModule))
        // "localStoreFilterParams" is a separate qualifier from "filterRuleLocalRepository" below,
        // so asking for one never returns the other, even though both are LocalStoreRepository<*>.
        module.factory<LocalStoreRepository<*>>(
            named("localStoreFilterParams"),
            definition = FilterParamLocalRepositoryProvider
        )
        // "filterRuleStore" is kept as one instance for the container, while
        // "filterRuleLocalRepository" on the next binding is rebuilt on every request.
        module.single<Store<*>>(
            named("filterRuleStore"),
            definition = FilterRuleCacheStoreProvider(dataModule)
        )
        module.factory<LocalStoreRepository<*>>(
            named("filterRuleLocalRepository"),
            definition = FilterRuleLocalRepositoryProvider(dataModule)
        )
        // Both seasonal campaign names here are singles, but "seasonalCampaignsLocalRepository"
        // below is a factory. "localStoreSeasonalCampaigns" and "seasonalCampaignsLocalRepository"
        // are distinct keys for the same erased type, so each resolves only to its own definition.
        module.single<LocalStoreRepository<*>>(
            named("localStoreSeasonalCampaigns"),
            definition = SeasonalCampaignLocalRepositoryProvider
        )
        module.single<Store<*>>(
            named("seasonalCampaignsStore"),
            definition = SeasonalCampaignsStoreFactory(dataModule)
        )
        module.factory<LocalStoreRepository<*>>(
            named("seasonalCampaignsLocalRepository"),
            definition = SeasonalCampaignsLocalRepositoryFactory(dataModule)
        )
        // FilterParamsRepository is a factory and is bound by its interface type, so callers
        // receive whatever FilterParamsRepositoryFactory returns without naming an implementation.
        module.factory<FilterParamsRepository>(definition = FilterParamsRepositoryFactory(dataModule))
        // These two filter interactors have definitions passed as values, and they are factories,
        // so each injection runs the definition anew.
        module.factory<GetFilterAppliedCountInteractor>(definition = GetFilterAppliedCountInteractorFactory)
        module.factory<GetFilterParamsFromUrlInteractor>(definition = GetFilterParamsFromUrlInteractorFactory)
        // The recent-search and viewed-listing stores are factories, unlike the glossary and
        // filter rule stores. Two requests for "storeRecentSearch" yield two separate Store
        // objects, and Koin shares no state between them.
        module.factory<Store<*>>(
            named("storeRecentSearch"),
            definition = RecentSearchStoreFactory(dataModule)
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreRecentSearch"),
            definition = RecentSearchLocalStoreRepositoryFactory(dataModule)
        )
        module.factory<Store<*>>(
            named("storeViewedListingIds"),
            definition = ViewedListingIdsStoreFactory(dataModule)
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreViewedListingIds"),
            definition = ViewedListingIdsLocalStoreRepositoryFactory(dataModule)
        )
        // ViewedListingIdsRepository and RecentSearchRepository are bound by their interface types
        // without qualifiers, so at most one unnamed binding exists for each type.
        module.factory<ViewedListingIdsRepository>(definition = ViewedListingIdsRepositoryFactory(dataModule))
        module.factory<RecentSearchRepository>(definition = RecentSearchRepositoryFactory(dataModule))
        module.factory<ClearRecentSearchesInteractor>(definition = ClearRecentSearchesInteractorFactory)
        module.factory<SaveRecentSearchItemInteractor>(
            definition = SaveRecentSearchItemInteractorFactory(dataModule)
        )
        module.factory<GetRecentSearchInteractor>(definition = GetRecentSearchInteractorFactory(dataModule))
        // SearchIdRepository is the only bound type other than Store<*> and
        // LocalStoreRepository<*> that is single-scoped. Every consumer shares one instance and
        // any value it holds for as long as the container lives.
        module.single<SearchIdRepository>(definition = SearchIdRepositoryFactory(dataModule))
        // SearchLocationSuggestionsRepository uses a definition passed as a value, so the
        // definition object itself is shared, although each request still produces a result
        // through it.
        module.factory<SearchLocationSuggestionsRepository>(definition = SearchLocationSuggestionsFactory)
        // The contacted-listing store, local repository and repository definitions are all passed
        // as values and are all factories, so none of them is handed the data module through a
        // constructor here.
        module.factory<Store<*>>(
            named("contactedListingStore"),
            definition = ContactedListingStoreDefinition
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreContactedListing"),
            definition = ContactedListingLocalRepositoryDefinition
        )
        module.factory<ContactedListingRepository>(definition = ContactedListingRepositoryDefinition)
        // FirebasePublicStorageServices is a factory, so each request runs
        // FirebasePublicStorageServiceDefinition, which is built with the data module.
        module.factory<FirebasePublicStorageServices>(
            definition = FirebasePublicStorageServiceDefinition(dataModule)
        )
        // "recentSuggestion" and "storeSuggestion" are singles, whereas
        // "localStoreRecentSuggestionSearch" and "localStoreSuggestionSearch" are factories.
        // "recentSuggestion" is also a different key from "storeRecentSearch" above, so the two
        // recent-search stores never resolve to each other.
        module.single<Store<*>>(
            named("recentSuggestion"),
            definition = RecentSearchStoreDefinition
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreRecentSuggestionSearch"),
            definition = RecentSearchLocalRepositoryDefinition
        )
        module.single<Store<*>>(
            named("storeSuggestion"),
            definition = SuggestionStoreDefinition
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreSuggestionSearch"),
            definition = StoreSuggestionLocalRepositoryDefinition
        )
        // Four local repositories are registered in a row, each a factory under its own name. The
        // Store<*> bindings with related names, such as "amenitiesCategories" and "mortgageRules",
        // come further down, which is harmless because lookup happens at request time.
        module.factory<LocalStoreRepository<*>>(
            named("localStoreAmenitiesCategories"),
            definition = AmenitiesCategoriesLocalRepositoryDefinition
        )
        module.factory<LocalStoreRepository<*>>(
            named("localStoreMortgageRules"),
            definition = MortgageRulesLocalRepositoryDefinition
        )
        module.factory<LocalStoreRepository<*>>(
            named("localDeeplinkFilterGlossary"),
            definition = DeeplinkFilterGlossaryLocalRepositoryDefinition
        )
        module.factory<LocalStoreRepository<*>>(
            named("localUnitTypeUrlGlossary"),
            definition = UnitTypeUrlGlossaryLocalRepositoryDefinition
        )
        // SuggestionRepository and both delete-account bindings use definitions passed as values,
        // and they are factories, so each request creates a new object.
        module.factory<SuggestionRepository>(definition = SuggestionRepositoryDefinition)
        module.factory<DeleteAccountCloudRepository>(definition = DeleteAccountCloudRepositoryDefinition)
        module.factory<DeleteAccountRepository>(definition = DeleteAccountRepositoryDefinition)
        // These four stores are factories, unlike the glossary and filter rule stores. A consumer
        // that requests "mortgageRules" twice gets two distinct Store objects.
        module.factory<Store<*>>(
            named("amenitiesCategories"),
            definition = AmenitiesCategoriesStoreFactory(dataModule)
        )
        module.factory<Store<*>>(
            named("mortgageRules"),
            definition = MortgageRuleStoreFactory(dataModule)
        )
        module.factory<Store<*>>(
            named("deeplinkFilterGlossary"),
            definition = DeeplinkFilterGlossaryStoreFactory(dataModule)
        )
        module.factory<Store<*>>(
            named("unitTypeUrlGlossary"),
            definition = UnitTypeUrlGlossaryStoreFactory(dataModule)
        )
        // The scheduler, negotiation and proposal bindings all use definitions passed as values
        // with no data module argument, and each one is factory-scoped.
        module.factory<SchedulerCloudRepository>(definition = SchedulerCloudRepositoryFactory)
        module.factory<SchedulerRepository>(definition = SchedulerRepositoryFactory)
        module.factory<NegotiationCloudRepository>(definition = NegotiationCloudRepositoryFactory)
        module.factory<NegotiationRepository>(definition = NegotiationRepositoryFactory)
        module.factory<ProposalListCloudRepository>(definition = ProposalListCloudRepositoryFactory)
        module.factory<PushNotificationCloudRepository>(definition = PushNotificationCloudRepositoryCreator)
        module.factory<ListContactedCloudRepository>(definition = ListContactedCloudRepositoryCreator)
        module.factory<ReviewCloudDataSource>(definition = ReviewCloudDataSourceCreator)
        module.factory<AveragePriceCloudDataSource>(definition = AveragePriceCloudDataSourceCreator)
        module.factory<ProposalListRepository>(definition = ProposalListRepositoryCreator)
        // The interactors imported from the v2 suggestions package sit alongside the older ones
        // above. Their bound types are distinct classes, so they coexist without qualifiers even
        // where names are close, as with ClearRecentSearchInteractor and
        // ClearRecentSearchesInteractor.
        module.factory<ClearRecentSearchInteractor>(definition = ClearRecentSearchInteractorCreator)
        module.factory<DeleteSuggestionInteractor>(definition = DeleteSuggestionInteractorCreator)
        module.factory<GetRecentSearchedSuggestionsInteractor>(
            definition = GetRecentSearchedSuggestionsInteractorFactory
        )
        module.factory<GetSavedSuggestionsInteractor>(definition = GetSavedSuggestionsInteractorFactory)
        module.factory<GetSearchLocationSuggestionsInteractor>(
            definition = GetSearchLocationSuggestionsInteractorFactory
        )
        module.factory<SaveSuggestionInteractor>(definition = SaveSuggestionInteractorFactory)
        module.factory<SaveLocalSuggestionInteractor>(definition = SaveLocalSuggestionInteractorFactory)
        module.factory<MigrateLocationsToSuggestionsInteractor>(
            definition = MigrateLocationsToSuggestionsInteractorFactory
        )
        // AlfredContextProvider is factory-scoped, so each request runs
        // AlfredContextProviderFactory again rather than reusing an earlier result.
        module.factory<AlfredContextProvider>(definition = AlfredContextProviderFactory)
        module.factory<PushNotificationRepository>(definition = PushNotificationRepositoryFactory)
        module.factory<VirtualTourRemovalInteractor>(definition = VirtualTourRemovalInteractorFactory)
        module.factory<NextListingLocalStore>(definition = NextListingLocalStoreFactory)
        module.factory<ReviewRepository>(definition = ReviewRepositoryFactory)
        module.factory<GetViewedListingIdsInteractor>(definition = GetViewedListingIdsInteractorFactory)
        module.factory<SaveViewedListingIdInteractor>(definition = SaveViewedListingIdInteractorFactory)
        // Any further Store<*> or LocalStoreRepository<*> binding needs a qualifier not used
        // above, because the erased type alone already maps to existing keys. For other types, one
        // unnamed binding per class is the rule this module keeps.
        module.factory<ClearSuggestionByLocationIdInteractor>(
            definition = ClearSuggestionByLocationIdInteractorFactory
        )
    }
}
