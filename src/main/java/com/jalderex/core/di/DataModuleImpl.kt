/*
 * Builds the data layer's objects on request: network interfaces generated from a Retrofit
 * instance, cache stores wrapped in LocalStoreRepository, and repositories and interactors
 * assembled from those pieces. Each method takes its dependencies as parameters and holds no
 * state, so whoever calls it must first resolve those inputs, usually through other methods here.
 * A typical chain is Store, then LocalStoreRepository, then a repository impl, while
 * network-backed repositories pair a Retrofit-created interface with a Client. Every call
 * constructs a new object, so whether one instance is shared depends on how the caller registers
 * and caches these results.
 */
package com.jalderex.core.di

import android.content.Context
import android.content.SharedPreferences

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.LocationSuggestionCloudRepository
import com.jalderex.core.data.datasource.cloud.SearchLocationSuggestionsCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountFacebookCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountGoogleCloudRepository
import com.jalderex.core.data.datasource.cloud.advertiser.AdvertiserInfoCloudRepository
import com.jalderex.core.data.datasource.cloud.advertiser.AdvertiserInfoRepositoryImpl
import com.jalderex.core.data.datasource.cloud.contacted.ListContactedCloudRepository
import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse
import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.data.datasource.cloud.events.LeadCloudRepository
import com.jalderex.core.data.datasource.cloud.favorite.GlueFavoriteCloudRepository
import com.jalderex.core.data.datasource.cloud.favorite.UserInterestCloudRepository
import com.jalderex.core.data.datasource.cloud.filter.FilterRulesService
import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import com.jalderex.core.data.datasource.cloud.glossary.GlossaryService
import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import com.jalderex.core.data.datasource.cloud.listing.RecommendationsCloudRepository
import com.jalderex.core.data.datasource.cloud.map.MapCloudRepository
import com.jalderex.core.data.datasource.local.CommonLocalRepository
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.data.datasource.local.favorite.FavoriteStore
import com.jalderex.core.data.datasource.local.filter.DeeplinkFilterGlossaryStore
import com.jalderex.core.data.datasource.local.filter.FilterParamStore
import com.jalderex.core.data.datasource.local.filter.FilterRuleStore
import com.jalderex.core.data.datasource.local.filter.LocationSuggestionItemStore
import com.jalderex.core.data.datasource.local.filter.RecentSearchItemStore
import com.jalderex.core.data.datasource.local.glossary.AmenitiesCategoriesStore
import com.jalderex.core.data.datasource.local.glossary.GlossaryStore
import com.jalderex.core.data.datasource.local.listing.SeasonalCampaignStore
import com.jalderex.core.data.datasource.local.mortgage.MortgageRulesStore
import com.jalderex.core.data.datasource.local.searchid.SearchIdStore
import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.data.datasource.local.unittype.UnitTypeUrlGlossaryStore
import com.jalderex.core.data.datasource.viewedlistings.ViewedListingIdsStore
import com.jalderex.core.data.repository.AccountRepositoryImpl
import com.jalderex.core.data.repository.CampaignRepositoryImpl
import com.jalderex.core.data.repository.CommonRepositoryImpl
import com.jalderex.core.data.repository.FacebookGraphRepository
import com.jalderex.core.data.repository.FacebookGraphRepositoryImpl
import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import com.jalderex.core.data.repository.ListingRepositoryImpl
import com.jalderex.core.data.repository.LocationSuggestionRepositoryImpl
import com.jalderex.core.data.repository.RecentSearchRepositoryImpl
import com.jalderex.core.data.repository.RecommendationRepositoryImpl
import com.jalderex.core.data.repository.contacted.ListContactedRepositoryImpl
import com.jalderex.core.data.repository.favorite.GlueFavoriteRepositoryImpl
import com.jalderex.core.data.repository.favorite.UserInterestRepositoryImpl
import com.jalderex.core.data.repository.filter.FilterParamsRepositoryImpl
import com.jalderex.core.data.repository.filter.FilterRulesRepositoryImpl
import com.jalderex.core.data.repository.glossary.GlossaryRepositoryImpl
import com.jalderex.core.data.repository.searchid.SearchIdRepositoryImpl
import com.jalderex.core.data.repository.viewedlistings.ViewedListingIdsRepositoryImpl
import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import com.jalderex.core.domain.entity.suggestion.RecentSearchItem
import com.jalderex.core.domain.interactor.filters.GetRecentSearchInteractor
import com.jalderex.core.domain.interactor.filters.SaveRecentSearchItemInteractor
import com.jalderex.core.domain.interactor.suggestions.ClearLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionSavedHistoryInteractor
import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionsInteractor
import com.jalderex.core.domain.interactor.suggestions.SaveSuggestedLocationInteractor
import com.jalderex.core.domain.repository.AccountRepository
import com.jalderex.core.domain.repository.AdvertiserRepository
import com.jalderex.core.domain.repository.CampaignRepository
import com.jalderex.core.domain.repository.CommonRepository
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.favorite.GlueFavoriteRepository
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import com.jalderex.core.domain.repository.filter.RecentSearchRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.domain.repository.searchid.SearchIdRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository

import retrofit2.Retrofit

// The Koin module itself comes from the default implementation in DataModule.
class DataModuleImpl : DataModule {

    /**
     * Retrofit.create returns a generated proxy that implements the interface's annotated methods,
     * using the base URL and converters of the Retrofit passed in. Each call yields a new proxy.
     * The other cloud providers below follow the same pattern.
     */
    override fun provideAccountCloudRepository(retrofit: Retrofit): AccountCloudRepository {
        return retrofit.create(
            AccountCloudRepository::class.java
        )
    }

    override fun provideAccountFacebookCloudRepository(retrofit: Retrofit): AccountFacebookCloudRepository {
        return retrofit.create(
            AccountFacebookCloudRepository::class.java
        )
    }

    override fun provideAccountGoogleCloudRepository(retrofit: Retrofit): AccountGoogleCloudRepository {
        return retrofit.create(
            AccountGoogleCloudRepository::class.java
        )
    }

    /**
     * The SharedPreferences argument is whatever the caller resolves. provideSharedPreferences is
     * the method in this class that yields that type.
     */
    override fun provideAccountLocalRepository(
        sharedPreferences: SharedPreferences,
        socialRepository: FacebookSocialRepositoryImpl
    ): AccountLocalRepository {
        return AccountLocalRepository(
            sharedPreferences,
            socialRepository
        )
    }

    /**
     * All five dependencies are passed through in the same order the constructor takes them. Their
     * types all differ, so swapping two would fail to compile rather than miswire silently.
     */
    override fun provideAccountRepository(
        cloudRepository: AccountCloudRepository,
        localRepository: AccountLocalRepository,
        googleCloudRepository: AccountGoogleCloudRepository,
        facebookCloudRepository: AccountFacebookCloudRepository,
        client: Client
    ): AccountRepository {
        return AccountRepositoryImpl(
            cloudRepository,
            localRepository,
            googleCloudRepository,
            facebookCloudRepository,
            client
        )
    }

    /**
     * The cloud interface is created inline rather than taken as a parameter, so each call builds
     * its own proxy and no separate AdvertiserInfoCloudRepository is provided by this class.
     */
    override fun provideAdvertiserInfoRepository(
        retrofit: Retrofit,
        client: Client
    ): AdvertiserRepository {
        return AdvertiserInfoRepositoryImpl(
            retrofit.create(
                AdvertiserInfoCloudRepository::class.java
            ), client
        )
    }

    /**
     * Typed as Store<AmenitiesCategoriesResponse> so it can be resolved by that generic type.
     */
    override fun provideAmenitiesCategoriesStore(): Store<AmenitiesCategoriesResponse> =
        AmenitiesCategoriesStore()

    /**
     * Uses the same ListingCloudRepository type that provideListingRepository takes. The local
     * store parameter matches the return type of provideSeasonalCampaignsLocalRepository.
     */
    override fun provideCampaignRepository(
        cloud: ListingCloudRepository,
        client: Client,
        localStore: LocalStoreRepository<SeasonalCampaignsResponse>
    ): CampaignRepository {
        return CampaignRepositoryImpl(cloud, client, localStore)
    }

    /**
     * The return type is inferred from the constructor. The interactor's only dependency is the
     * location suggestion repository.
     */
    override fun provideClearLocationSuggestionsInteractor(locationSuggestionRepository: LocationSuggestionRepository) =
        ClearLocationSuggestionsInteractor(locationSuggestionRepository)

    /**
     * The Context is handed to the local repository alongside the preferences, and the local
     * repository is the sole dependency of provideCommonRepository below.
     */
    override fun provideCommonLocalRepository(
        sharedPreferences: SharedPreferences,
        context: Context
    ): CommonLocalRepository {
        return CommonLocalRepository(
            sharedPreferences,
            context
        )
    }

    /**
     * Wraps the local repository behind the CommonRepository interface, so callers depend only on
     * the domain type.
     */
    override fun provideCommonRepository(commonLocalRepository: CommonLocalRepository): CommonRepository {
        return CommonRepositoryImpl(commonLocalRepository)
    }

    /**
     * This and provideUnitTypeUrlGlossaryStore both return Store<Map<String, String>>. A caller
     * that picks a provider by return type alone cannot tell the two apart.
     */
    override fun provideDeeplinkFilterGlossaryStore(): Store<Map<String, String>> {
        return DeeplinkFilterGlossaryStore()
    }

    /**
     * Takes no dependencies, so it can be built without a Retrofit, Client or Context.
     */
    override fun provideFacebookGraphRepository(): FacebookGraphRepository {
        return FacebookGraphRepositoryImpl()
    }

    /**
     * Typed as Store<FavoriteResponse>, the type provideUserInterestLocalRepository expects.
     */
    override fun provideFavoriteCacheStore(): Store<FavoriteResponse> =
        FavoriteStore()

    /**
     * The whole chain is built inline: a new FilterParamStore is wrapped in a new
     * LocalStoreRepository. Each call therefore gets a separate store that no other provider here
     * shares.
     */
    override fun provideFilterParamsRepository(): FilterParamsRepository {
        return FilterParamsRepositoryImpl(
            LocalStoreRepository(
                FilterParamStore()
            )
        )
    }

    /**
     * Feeds provideFilterRuleLocalRepository, whose parameter has this exact Store type.
     */
    override fun provideFilterRuleCacheStore(): Store<FilterRuleResponse> =
        FilterRuleStore()

    /**
     * The return type is inferred as LocalStoreRepository<FilterRuleResponse> from the store's
     * type argument. That inferred type must match the localStore parameter of
     * provideFilterRulesRepository.
     */
    override fun provideFilterRuleLocalRepository(store: Store<FilterRuleResponse>) =
        LocalStoreRepository(store)

    /**
     * fileName is a bare String passed through unchanged. Any String the caller resolves for it is
     * used, since the type alone does not single out one value.
     */
    override fun provideFilterRulesRepository(
        service: FilterRulesService,
        localStore: LocalStoreRepository<FilterRuleResponse>,
        fileName: String,
        client: Client
    ): FilterRulesRepository {
        return FilterRulesRepositoryImpl(
            service,
            localStore,
            fileName,
            client
        )
    }

    /**
     * Same Retrofit.create pattern. The result is consumed by provideFilterRulesRepository as its
     * service.
     */
    override fun provideFilterRulesService(retrofit: Retrofit): FilterRulesService {
        return retrofit.create(
            FilterRulesService::class.java
        )
    }

    /**
     * Generated from the same Retrofit as the other services, so it shares that instance's base
     * URL.
     */
    override fun provideFirebasePublicStorageService(retrofit: Retrofit): FirebasePublicStorageServices {
        return retrofit.create(
            FirebasePublicStorageServices::class.java
        )
    }

    /**
     * Reads through the same LocationSuggestionRepository that the save and clear interactors use.
     */
    override fun provideGetLocationSuggestionSavedHistoryInteractor(locationSuggestionRepository: LocationSuggestionRepository) =
        GetLocationSuggestionSavedHistoryInteractor(locationSuggestionRepository)

    /**
     * Needs both the suggestion and glossary repositories, so both must be resolvable before this
     * interactor can be built.
     */
    override fun provideGetLocationSuggestionsInteractor(
        repository: LocationSuggestionRepository,
        glossaryRepository: GlossaryRepository
    ) = GetLocationSuggestionsInteractor(repository, glossaryRepository)

    /**
     * The Glossary store is the input to provideGlossaryLocalRepository on the next line.
     */
    override fun provideGlossaryCacheStore(): Store<Glossary> = GlossaryStore()

    /**
     * The return type is inferred as LocalStoreRepository<Glossary>, matching the localStore
     * parameter of provideGlossaryRepository.
     */
    override fun provideGlossaryLocalRepository(store: Store<Glossary>) = LocalStoreRepository(store)

    /**
     * Combines the network service with the local glossary store. The repository is also a
     * dependency of the suggestion interactor and of the user interest repository.
     */
    override fun provideGlossaryRepository(
        service: GlossaryService,
        localStore: LocalStoreRepository<Glossary>
    ): GlossaryRepository {
        return GlossaryRepositoryImpl(
            service,
            localStore
        )
    }

    /**
     * Supplies the service parameter of provideGlossaryRepository.
     */
    override fun provideGlossaryService(retrofit: Retrofit): GlossaryService {
        return retrofit.create(
            GlossaryService::class.java
        )
    }

    /**
     * Returns the concrete ListContactedRepositoryImpl type instead of a domain interface, so it
     * is resolved by that class type.
     */
    override fun providesListContactedRepository(
        listContactedCloudRepository: ListContactedCloudRepository,
        client: Client
    ): ListContactedRepositoryImpl {
        return ListContactedRepositoryImpl(listContactedCloudRepository, client)
    }
    
    /**
     * Generated interface used only as the cloud input of provideGlueFavoriteRepository.
     */
    override fun provideGlueFavoriteCloudRepository(retrofit: Retrofit): GlueFavoriteCloudRepository =
        retrofit.create(GlueFavoriteCloudRepository::class.java)

    /**
     * The expression body returns the impl typed as the GlueFavoriteRepository interface.
     */
    override fun provideGlueFavoriteRepository(
        cloud: GlueFavoriteCloudRepository,
        client: Client
    ): GlueFavoriteRepository =
        GlueFavoriteRepositoryImpl(cloud, client)

    /**
     * Same Retrofit.create pattern. No provider in this class takes a LeadCloudRepository as a
     * parameter.
     */
    override fun provideLeadCloudRepository(retrofit: Retrofit): LeadCloudRepository =
        retrofit.create(LeadCloudRepository::class.java)

    /**
     * The return type is inferred as ListingCloudRepository from the class literal. Both the
     * listing and campaign repositories take it.
     */
    override fun provideListingCloudRepository(retrofit: Retrofit) =
        retrofit.create(ListingCloudRepository::class.java)

    /**
     * Depends on UnitTypeRepository, which no method in this class constructs, so it must be
     * resolvable elsewhere.
     */
    override fun provideListingRepository(
        cloud: ListingCloudRepository,
        client: Client,
        unitTypeRepository: UnitTypeRepository
    ): ListingRepository {
        return ListingRepositoryImpl(cloud, client, unitTypeRepository)
    }

    /**
     * The inferred return type is LocationSuggestionCloudRepository, the dataSource parameter of
     * provideLocationSuggestionRepository.
     */
    override fun provideLocationSuggestionCloudRepository(retrofit: Retrofit) =
        retrofit.create(LocationSuggestionCloudRepository::class.java)

    /**
     * Feeds providesLocationSuggestionLocalStoreRepository, whose parameter has this exact Store
     * type.
     */
    override fun provideLocationSuggestionItemStore(): Store<List<LocationSuggestionItem>> =
        LocationSuggestionItemStore()

    /**
     * The parameter order differs from the constructor's: this method takes (dataSource, client,
     * localStore), while the constructor receives (dataSource, localStore, client).
     */
    override fun provideLocationSuggestionRepository(
        dataSource: LocationSuggestionCloudRepository,
        client: Client,
        localStore: LocalStoreRepository<List<LocationSuggestionItem>>
    ): LocationSuggestionRepository {
        return LocationSuggestionRepositoryImpl(dataSource, localStore, client)
    }

    /**
     * Same Retrofit.create pattern for the map endpoints.
     */
    override fun provideMapCloudRepository(retrofit: Retrofit): MapCloudRepository =
        retrofit.create(MapCloudRepository::class.java)

    /**
     * Typed as Store<List<MortgageRule>>. No provider in this class wraps it in a
     * LocalStoreRepository.
     */
    override fun provideMortgageRuleStore(): Store<List<MortgageRule>> = MortgageRulesStore()

    /**
     * Like provideAdvertiserInfoRepository, the cloud interface is created inline, giving each
     * repository built here its own proxy.
     */
    override fun provideRecommendationRepository(
        retrofit: Retrofit,
        client: Client
    ): RecommendationRepository {
        return RecommendationRepositoryImpl(
            retrofit.create(
                RecommendationsCloudRepository::class.java
            ), client
        )
    }

    /**
     * The inferred return type is SearchLocationSuggestionsCloudRepository, created from the
     * passed Retrofit.
     */
    override fun provideSearchLocationSuggestionsCloudRepository(retrofit: Retrofit) =
        retrofit.create(SearchLocationSuggestionsCloudRepository::class.java)

    /**
     * Writes through the same repository type that the read and clear interactors use.
     */
    override fun provideSaveSuggestedLocationInteractor(locationSuggestionRepository: LocationSuggestionRepository) =
        SaveSuggestedLocationInteractor(locationSuggestionRepository)

    /**
     * Like provideFilterParamsRepository, a fresh SearchIdStore and LocalStoreRepository are built
     * per call, so separate calls do not share stored search ids.
     */
    override fun provideSearchIdRepository(): SearchIdRepository {
        return SearchIdRepositoryImpl(
            LocalStoreRepository(
                SearchIdStore()
            )
        )
    }

    /**
     * Input to provideSeasonalCampaignsLocalRepository.
     */
    override fun provideSeasonCampaignCacheStore(): Store<SeasonalCampaignsResponse> =
        SeasonalCampaignStore()

    /**
     * The explicit return type here matches the localStore parameter of provideCampaignRepository.
     */
    override fun provideSeasonalCampaignsLocalRepository(store: Store<SeasonalCampaignsResponse>): LocalStoreRepository<SeasonalCampaignsResponse> =
        LocalStoreRepository(store)

    /**
     * Android returns the preferences backing the named file, so every reader of this name sees
     * the same data. MODE_PRIVATE limits access to this app's user id.
     */
    override fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("ALFRED", Context.MODE_PRIVATE)
    }

    /**
     * Shares its Store<Map<String, String>> type with the deeplink filter glossary store.
     */
    override fun provideUnitTypeUrlGlossaryStore(): Store<Map<String, String>> {
        return UnitTypeUrlGlossaryStore()
    }

    /**
     * Supplies the cloudRepository parameter of provideUserInterestRepository.
     */
    override fun provideUserInterestCloudRepository(retrofit: Retrofit): UserInterestCloudRepository =
        retrofit.create(UserInterestCloudRepository::class.java)

    /**
     * Wraps the Store<FavoriteResponse> from provideFavoriteCacheStore, so user interests are
     * cached in that favorite store.
     */
    override fun provideUserInterestLocalRepository(store: Store<FavoriteResponse>): LocalStoreRepository<FavoriteResponse> =
        LocalStoreRepository(store)

    /**
     * Needs both the filter rules and glossary repositories, so those chains must be resolvable
     * before this one.
     */
    override fun provideUserInterestRepository(
        cloudRepository: UserInterestCloudRepository,
        localRepository: LocalStoreRepository<FavoriteResponse>,
        filterRulesRepository: FilterRulesRepository,
        glossaryRepository: GlossaryRepository,
        client: Client
    ): UserInterestRepository =
        UserInterestRepositoryImpl(cloudRepository, localRepository, filterRulesRepository, glossaryRepository, client)

    /**
     * The expression body infers GetRecentSearchInteractor as the return type. It reads through
     * the RecentSearchRepository.
     */
    override fun providesGetRecentSearchInteractor(recentSearchRepository: RecentSearchRepository) =GetRecentSearchInteractor(recentSearchRepository)

    /**
     * The return type is inferred as LocalStoreRepository<List<RecentSearchItem>>, the input of
     * providesRecentSearchRepository.
     */
    override fun providesLocalRecentSearchRepository(store: Store<List<RecentSearchItem>>) =
        LocalStoreRepository(store)

    /**
     * The inferred LocalStoreRepository<List<LocationSuggestionItem>> matches the localStore
     * parameter of provideLocationSuggestionRepository.
     */
    override fun providesLocationSuggestionLocalStoreRepository(store: Store<List<LocationSuggestionItem>>) =
        LocalStoreRepository(store)

    /**
     * Returns the concrete RecentSearchRepositoryImpl, while the interactors take the
     * RecentSearchRepository interface.
     */
    override fun providesRecentSearchRepository(localStore: LocalStoreRepository<List<RecentSearchItem>>): RecentSearchRepositoryImpl {
        return RecentSearchRepositoryImpl(localStore)
    }

    /**
     * Saves through the same repository type that the get interactor reads from.
     */
    override fun providesSaveRecentSearchItemInteractor(recentSearchRepository: RecentSearchRepository) =
        SaveRecentSearchItemInteractor(recentSearchRepository)

    /**
     * The base of the recent search chain: this store, then the local repository, then the recent
     * search repository.
     */
    override fun providesStoreRecentSearch(): Store<List<RecentSearchItem>> {
        return RecentSearchItemStore()
    }

    /**
     * The store's HashMap<Long, String> type argument carries into the inferred
     * LocalStoreRepository type.
     */
    override fun providesViewedListingIdsLocalStoreRepository(store: Store<HashMap<Long, String>>) = LocalStoreRepository(store)

    /**
     * Returns the concrete impl wrapping the viewed listing ids local store.
     */
    override fun providesViewedListingIdsRepository(localStore: LocalStoreRepository<HashMap<Long, String>>): ViewedListingIdsRepositoryImpl {
        return ViewedListingIdsRepositoryImpl(localStore)
    }

    /**
     * The base of the viewed listing ids chain, typed as Store<HashMap<Long, String>>.
     */
    override fun providesStoreViewedListingIds(): Store<HashMap<Long, String>> {
        return ViewedListingIdsStore()
    }
}
