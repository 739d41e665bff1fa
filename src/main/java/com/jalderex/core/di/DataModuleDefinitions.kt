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
     * Bindings are only declared here. Koin builds each instance lazily on first lookup, so the
     * order of these calls does not decide creation order, and a binding may depend on one
     * declared further down. Implementing Function1 lets an instance be passed wherever a (Module)
     * -> Unit is expected.
     */
    override operator fun invoke(module: Module) {
        // Because this is a factory, Koin caches nothing and asks the creator again on every
        // injection of SharedPreferences.
        module.factory<SharedPreferences>(definition = SharedPreferencesCreator(dataModule))
        // A creator built with dataModule is constructed once, while this function runs, and keeps
        // that DataModule. Its definition still runs on every factory lookup.
        module.factory<AccountCloudRepository>(definition = AccountCloudRepositoryCreator(dataModule))
        module.factory<UserInterestCloudRepository>(definition = UserInterestCloudRepositoryCreator(dataModule))
        // Because this is single, one instance serves every consumer of this qualifier for the
        // life of the Koin container. Anything it holds in memory is visible to all of them.
        module.single<LocalStoreRepository>(
            named("localStoreFavoriteResponse"),
            definition = LocalStoreFavoriteResponseCreator(dataModule)
        )
        module.factory<UserInterestRepository>(definition = UserInterestRepositoryCreator(dataModule))
        module.factory<GlueFavoriteCloudRepository>(definition = GlueFavoriteCloudRepositoryCreator(dataModule))
        module.factory<GlueFavoriteRepository>(definition = GlueFavoriteRepositoryCreator(dataModule))
        module.factory<AccountGoogleCloudRepository>(definition = AccountGoogleCloudRepositoryCreator(dataModule))
        module.factory<AccountFacebookCloudRepository>(
            definition = AccountFacebookCloudRepositoryCreator(dataModule)
        )
        module.factory<AccountRepository>(definition = AccountRepositoryCreator(dataModule))
        module.factory<AccountLocalRepository>(definition = AccountLocalRepositoryCreator(dataModule))
        module.factory<CommonRepository>(definition = CommonRepositoryCreator(dataModule))
        // A creator passed without a DataModule argument is one value, reused for every resolution
        // of this binding.
        module.factory<PushNotificationLocalStore>(definition = PushNotificationLocalStoreCreator)
        module.factory<VirtualTourRemovalLocalStore>(definition = VirtualTourRemovalLocalStoreCreator)
        module.factory<CommonLocalRepository>(definition = CommonLocalRepositoryCreator(dataModule))
        module.factory<FacebookGraphRepository>(definition = FacebookGraphRepositoryCreator(dataModule))
        module.factory<LeadRepository>(definition = LeadRepositoryCreator)
        module.factory<LeadCloudRepository>(definition = LeadCloudRepositoryCreator(dataModule))
        module.factory<FacebookSocialRepositoryImpl>(definition = FacebookSocialRepositoryImplCreator)
        // This is the only Store bound without a qualifier, so only a request for Store with no
        // qualifier resolves to it. The named Store bindings are separate entries and do not
        // replace it.
        module.factory<Store>(definition = StoreCreator(dataModule))
        module.factory<GoogleSocialRepositoryImpl>(definition = GoogleSocialRepositoryImplCreator)
        module.factory<AmenitiesCategoriesRepository>(definition = AmenitiesCategoriesRepositoryCreator)
        module.factory<MortgageRepository>(definition = MortgageRepositoryCreator)
        module.factory<UnitTypeRepository>(definition = UnitTypeRepositoryCreator)
        module.factory<DeeplinkFilterRepository>(definition = DeeplinkFilterRepositoryCreator)
        // The qualifier string is the lookup key. An injection site must ask for exactly this
        // name, so renaming it here without renaming the consumer fails at runtime, not at compile
        // time.
        module.factory<Store>(
            named("storeLocationSuggestion"),
            definition = StoreCurrentLocationSuggestionCreator(dataModule)
        )
        module.factory<Store>(
            named("storeCurrentLocationSuggestion"),
            definition = LocalStoreLocationSuggestionItemCreator
        )
        module.factory<LocalStoreRepository>(
            named("localStoreLocationSuggestionItem"),
            definition = LocalStoreCurrentLocationSuggestionItemCreator(dataModule)
        )
        module.factory<LocalStoreRepository>(
            named("localStoreCurrentLocationSuggestionItem"),
            definition = CurrentLocationSuggestionLocalStoreCreator
        )
        module.factory<RecommendationRepository>(definition = RecommendationRepositoryCreator(dataModule))
        module.factory<AdvertiserRepository>(definition = AdvertiserRepositoryCreator(dataModule))
        module.factory<ListingCloudRepository>(definition = ListingCloudRepositoryCreator(dataModule))
        module.factory<MapCloudRepository>(definition = MapCloudRepositoryCreator(dataModule))
        module.factory<ListingRepository>(definition = ListingRepositoryCreator(dataModule))
        module.factory<CampaignRepository>(definition = CampaignRepositoryCreator(dataModule))
        module.factory<ListContactedRepository>(definition = ListContactedRepositoryCreator(dataModule))
        module.factory<GlossaryService>(definition = GlossaryServiceCreator(dataModule))
        module.factory<LocationSuggestionCloudRepository>(
            definition = LocationSuggestionCloudRepositoryCreator(dataModule)
        )
        module.factory<SearchLocationSuggestionsCloudRepository>(
            definition = SearchLocationSuggestionsCloudRepositoryCreator(dataModule)
        )
        module.factory<LocationSuggestionRepository>(definition = LocationSuggestionRepositoryCreator(dataModule))
        module.factory<CurrentLocationSuggestionRepository>(definition = CurrentLocationSuggestionRepositoryCreator)
        module.factory<MapRepository>(definition = MapRepositoryCreator)
        module.factory<GetLocationSuggestionsInteractor>(
            definition = GetLocationSuggestionsInteractorCreator(dataModule)
        )
        module.factory<SaveSuggestedLocationInteractor>(
            definition = SaveSuggestedLocationInteractorCreator(dataModule)
        )
        module.factory<SaveCurrentLocationSuggestionItemInteractor>(
            definition = SaveCurrentLocationSuggestionItemInteractorCreator
        )
        module.factory<GetCurrentLocationSuggestionItemInteractor>(
            definition = GetCurrentLocationSuggestionItemInteractorCreator
        )
        module.factory<ClearCurrentLocationSuggestionItemInteractor>(
            definition = ClearCurrentLocationSuggestionItemInteractorCreator
        )
        module.factory<ClearLocationSuggestionsInteractor>(
            definition = ClearLocationSuggestionsInteractorCreator(dataModule)
        )
        module.factory<GetLocationSuggestionSavedHistoryInteractor>(
            definition = GetLocationSuggestionSavedHistoryInteractorCreator(dataModule)
        )
        module.factory<AveragePriceRepository>(definition = AveragePriceRepositoryCreator)
        // Every LocalStoreRepository in this module is bound under a qualifier, and none is bound
        // without one. A request for LocalStoreRepository must therefore name one of these
        // qualifiers to resolve against this module.
        module.factory<LocalStoreRepository>(
            named("glossaryLocalRepository"),
            definition = GlossaryStoreLocalRepositoryCreator(dataModule)
        )
        // The glossary Store is single and shared, while the glossary LocalStoreRepository and
        // GlossaryRepository beside it are factories and are rebuilt on each injection.
        module.single<Store>(
            named("glossaryStore"),
            definition = GlossaryStoreCreator(dataModule)
        )
        module.factory<GlossaryRepository>(definition = GlossaryRepositoryCreator(dataModule))
        module.factory<FilterRulesService>(definition = FilterRulesServiceCreator(dataModule))
        module.factory<FilterRulesRepository>(definition = FilterRulesRepositoryCreator(dataModule))
        module.factory<LocalStoreRepository>(
            named("localStoreFilterParams"),
            definition = FilterRuleStoreLocalRepositoryCreator
        )
        // This Store is single, while both LocalStoreRepository bindings next to it are factories.
        module.single<Store>(
            named("filterRuleStore"),
            definition = FilterRuleStoreCreator(dataModule)
        )
        module.factory<LocalStoreRepository>(
            named("filterRuleLocalRepository"),
            definition = FilterRuleLocalRepositoryCreator(dataModule)
        )
        // Here the LocalStoreRepository is single as well as its Store, so both outlive any one
        // consumer. The seasonalCampaignsLocalRepository binding below is a factory.
        module.single<LocalStoreRepository>(
            named("localStoreSeasonalCampaigns"),
            definition = SeasonalCampaignsLocalStoreCreator
        )
        module.single<Store>(
            named("seasonalCampaignsStore"),
            definition = SeasonalCampaignsStoreCreator(dataModule)
        )
        module.factory<LocalStoreRepository>(
            named("seasonalCampaignsLocalRepository"),
            definition = SeasonalCampaignsLocalRepositoryCreator(dataModule)
        )
        module.factory<FilterParamsRepository>(definition = FilterParamsRepositoryCreator(dataModule))
        module.factory<GetFilterAppliedCountInteractor>(definition = GetFilterAppliedCountInteractorCreator)
        module.factory<GetFilterParamsFromUrlInteractor>(definition = GetFilterParamsFromUrlInteractorCreator)
        module.factory<Store>(
            named("storeRecentSearch"),
            definition = LocalStoreRecentSearchCreator(dataModule)
        )
        module.factory<LocalStoreRepository>(
            named("localStoreRecentSearch"),
            definition = StoreViewedListingIdsLocalStoreCreator(dataModule)
        )
        module.factory<Store>(
            named("storeViewedListingIds"),
            definition = LocalStoreViewedListingIdsCreator(dataModule)
        )
        module.factory<LocalStoreRepository>(
            named("localStoreViewedListingIds"),
            definition = ViewedListingIdsLocalStoreCreator(dataModule)
        )
        module.factory<ViewedListingIdsRepository>(definition = ViewedListingIdsRepositoryCreator(dataModule))
        module.factory<RecentSearchRepository>(definition = RecentSearchRepositoryCreator(dataModule))
        module.factory<ClearRecentSearchesInteractor>(definition = ClearRecentSearchesInteractorCreator)
        module.factory<SaveRecentSearchItemInteractor>(
            definition = SaveRecentSearchItemInteractorCreator(dataModule)
        )
        module.factory<GetRecentSearchInteractor>(definition = GetRecentSearchInteractorCreator(dataModule))
        // Unlike the other repositories here, this one is single. Every consumer of
        // SearchIdRepository gets the same object, so any state it keeps is shared between them.
        module.single<SearchIdRepository>(definition = SearchIdRepositoryCreator(dataModule))
        module.factory<SearchLocationSuggestionsRepository>(definition = SearchLocationSuggestionsRepositoryCreator)
        module.factory<Store>(
            named("contactedListingStore"),
            definition = LocalStoreContactedListingCreator
        )
        module.factory<LocalStoreRepository>(
            named("localStoreContactedListing"),
            definition = ContactedListingLocalStoreCreator
        )
        module.factory<ContactedListingRepository>(definition = ContactedListingRepositoryCreator)
        module.factory<FirebasePublicStorageServices>(
            definition = FirebasePublicStorageServicesCreator(dataModule)
        )
        // This suggestion Store is single, like storeSuggestion, while the LocalStoreRepository
        // bindings paired with them are factories.
        module.single<Store>(
            named("recentSuggestion"),
            definition = RecentSuggestionStoreCreator
        )
        module.factory<LocalStoreRepository>(
            named("localStoreRecentSuggestionSearch"),
            definition = RecentSuggestionSearchLocalStoreCreator
        )
        module.single<Store>(
            named("storeSuggestion"),
            definition = SuggestionStoreCreator
        )
        module.factory<LocalStoreRepository>(
            named("localStoreSuggestionSearch"),
            definition = SuggestionSearchLocalStoreCreator
        )
        module.factory<LocalStoreRepository>(
            named("localStoreAmenitiesCategories"),
            definition = AmenitiesCategoriesLocalStoreCreator
        )
        module.factory<LocalStoreRepository>(
            named("localStoreMortgageRules"),
            definition = MortgageRulesLocalStoreCreator
        )
        module.factory<LocalStoreRepository>(
            named("localDeeplinkFilterGlossary"),
            definition = DeeplinkFilterGlossaryLocalStoreCreator
        )
        module.factory<LocalStoreRepository>(
            named("localUnitTypeUrlGlossary"),
            definition = UnitTypeUrlGlossaryLocalStoreCreator
        )
        module.factory<SuggestionRepository>(definition = SuggestionRepositoryCreator)
        module.factory<DeleteAccountCloudRepository>(definition = DeleteAccountCloudRepositoryCreator)
        module.factory<DeleteAccountRepository>(definition = DeleteAccountRepositoryCreator)
        module.factory<Store>(
            named("amenitiesCategories"),
            definition = MortgageRulesStoreCreator(dataModule)
        )
        module.factory<Store>(
            named("mortgageRules"),
            definition = DeeplinkFilterGlossaryStoreCreator(dataModule)
        )
        module.factory<Store>(
            named("deeplinkFilterGlossary"),
            definition = UnitTypeUrlGlossaryStoreCreator(dataModule)
        )
        module.factory<Store>(
            named("unitTypeUrlGlossary"),
            definition = UnitTypeUrlStoreCreator(dataModule)
        )
        module.factory<SchedulerCloudRepository>(definition = SchedulerCloudRepositoryCreator)
        module.factory<SchedulerRepository>(definition = SchedulerRepositoryCreator)
        module.factory<NegotiationCloudRepository>(definition = NegotiationCloudRepositoryCreator)
        module.factory<NegotiationRepository>(definition = NegotiationRepositoryCreator)
        module.factory<ProposalListCloudRepository>(definition = ProposalListCloudRepositoryCreator)
        module.factory<PushNotificationCloudRepository>(definition = PushNotificationCloudRepositoryCreator)
        module.factory<ListContactedCloudRepository>(definition = ListContactedCloudRepositoryCreator)
        module.factory<ReviewCloudDataSource>(definition = ReviewCloudDataSourceCreator)
        module.factory<AveragePriceCloudDataSource>(definition = AveragePriceCloudDataSourceCreator)
        module.factory<ProposalListRepository>(definition = ProposalListRepositoryCreator)
        module.factory<ClearRecentSearchInteractor>(definition = ClearRecentSearchInteractorCreator)
        module.factory<DeleteSuggestionInteractor>(definition = DeleteSuggestionInteractorCreator)
        module.factory<GetRecentSearchedSuggestionsInteractor>(
            definition = GetRecentSearchedSuggestionsInteractorCreator
        )
        module.factory<GetSavedSuggestionsInteractor>(definition = GetSavedSuggestionsInteractorCreator)
        module.factory<GetSearchLocationSuggestionsInteractor>(
            definition = GetSearchLocationSuggestionsInteractorCreator
        )
        module.factory<SaveSuggestionInteractor>(definition = SaveSuggestionInteractorCreator)
        module.factory<SaveLocalSuggestionInteractor>(definition = SaveLocalSuggestionInteractorCreator)
        module.factory<MigrateLocationsToSuggestionsInteractor>(
            definition = MigrateLocationsToSuggestionsInteractorCreator
        )
        module.factory<AlfredContextProvider>(definition = AlfredContextProviderCreator)
        module.factory<PushNotificationRepository>(definition = PushNotificationRepositoryCreator)
        module.factory<VirtualTourRemovalInteractor>(definition = VirtualTourRemovalInteractorCreator)
        module.factory<NextListingLocalStore>(definition = NextListingLocalStoreCreator)
        module.factory<ReviewRepository>(definition = ReviewRepositoryCreator)
        module.factory<GetViewedListingIdsInteractor>(definition = GetViewedListingIdsInteractorCreator)
        module.factory<SaveViewedListingIdInteractor>(definition = SaveViewedListingIdInteractorCreator)
        module.factory<ClearSuggestionByLocationIdInteractor>(
            definition = ClearSuggestionByLocationIdInteractorCreator
        )
    }
}
