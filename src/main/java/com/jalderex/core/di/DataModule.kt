/*
 * Builds the Koin dependency graph for the data layer: repositories, cloud services, local stores
 * and a few interactors. The `module` getter registers each definition as a `single` (one shared
 * instance per Koin container) or a `factory` (a new instance per resolution), and most
 * definitions delegate to the abstract `provide…` functions that an implementing class supplies.
 * Inside each definition, `get()` resolves constructor arguments by type from the graph, including
 * `Context`, `Retrofit` and `Client`, which this module resolves but does not register. Koin keys
 * definitions by class, with type arguments erased, so the generic `Store` and
 * `LocalStoreRepository` instances that must not be confused are registered under `named(...)`
 * qualifiers and resolved with the same qualifier.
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
import com.jalderex.core.data.datasource.cloud.map.MapCloudRepository
import com.jalderex.core.data.datasource.cloud.price.AveragePriceCloudDataSource
import com.jalderex.core.data.datasource.cloud.pushnotification.PushNotificationCloudRepository
import com.jalderex.core.data.datasource.cloud.review.ReviewCloudDataSource
import com.jalderex.core.data.datasource.local.CommonLocalRepository
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.data.repository.FacebookGraphRepository
import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import com.jalderex.core.data.repository.negotiation.ProposalListRepositoryImpl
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
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.DeleteSuggestionInteractor
import com.jalderex.core.domain.repository.AccountRepository
import com.jalderex.core.domain.repository.AdvertiserRepository
import com.jalderex.core.domain.repository.CampaignRepository
import com.jalderex.core.domain.repository.CommonRepository
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.LocationSuggestionRepository
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.contacted.ListContactedRepository
import com.jalderex.core.domain.repository.favorite.GlueFavoriteRepository
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import com.jalderex.core.domain.repository.filter.RecentSearchRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.domain.repository.negotiation.ProposalListRepository
import com.jalderex.core.domain.repository.searchid.SearchIdRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Implementations only need to supply the abstract providers; the wiring in `module` is inherited
 * unchanged.
 */
interface DataModule {
    /**
     * The custom getter runs its body on every access, so each read of `module` builds a fresh
     * `Module`. Read it once and pass that instance to Koin.
     */
    val module: Module
        get() = module {
            // This is a factory, so every `SharedPreferences` injection calls
            // `provideSharedPreferences` again with the resolved `Context`.
            factory { provideSharedPreferences(get()) }
            // Both arguments resolve by type: the `SharedPreferences` factory above and the
            // graph's `Context`.
            single { provideCommonLocalRepository(get(), get()) }
            single { provideCommonRepository(get()) }
            // `FacebookSocialRepositoryImpl` is built inline and is not registered, so nothing
            // else in the graph can inject this instance.
            single {
                provideAccountLocalRepository(
                    get(),
                    FacebookSocialRepositoryImpl(get())
                )
            }
            single { provideAccountCloudRepository(get()) }
            single { provideAccountGoogleCloudRepository(get()) }

            //------------------------------FACEBOOK REPOSITORY----------------------------------//
            single { provideAccountFacebookCloudRepository(get()) }
            // Takes no arguments from the graph, so any setup it needs lives inside the
            // implementing provider.
            single { provideFacebookGraphRepository() }
            single { provideLeadCloudRepository(get()) }
            single { provideListingCloudRepository(get()) }
            single { provideMapCloudRepository(get()) }

            // This is a factory, so each injection gets a new `AccountRepository`. Its cloud and
            // local account dependencies are the singles above, so all those instances share the
            // same underlying repositories. Argument order matches `provideAccountRepository`:
            // account cloud, account local, Google, Facebook, `Client`.
            factory {
                provideAccountRepository(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }

            single { provideUserInterestCloudRepository(get()) }

            single { provideGlueFavoriteCloudRepository(get()) }

            // The store comes from calling `provideFilterRuleCacheStore()` directly, not from the
            // container. This repository therefore does not go through the unnamed
            // `Store<FilterRuleResponse>` single registered further down.
            single(named("filterRuleLocalRepository")) { provideFilterRuleLocalRepository(provideFilterRuleCacheStore()) }

            // The second argument needs the qualifier because a plain `get()` for
            // `LocalStoreRepository` could not tell this one apart from the others. The literal
            // string is passed through as the `key` parameter of `provideFilterRulesRepository`.
            single(named("filterRulesRepository")) {
                provideFilterRulesRepository(
                    get(),
                    get(named("filterRuleLocalRepository")),
                    "filterRulesRepositoryKey",
                    get()
                )
            }

            single { provideFilterParamsRepository() }

            // These two definitions and the other unnamed `Store` singles all share the erased
            // type `Store`. Code that resolves them with a plain `get()` relies on Koin's handling
            // of several definitions with the same class key.
            single { provideUnitTypeUrlGlossaryStore() }
            single { provideDeeplinkFilterGlossaryStore() }

            // The store is built by a direct call and wrapped once, because this definition is a
            // single. `provideCampaignRepository` below picks it up by this qualifier.
            single(named("seasonalCampaignsLocalRepository")) {
                provideSeasonalCampaignsLocalRepository(
                    provideSeasonCampaignCacheStore()
                )
            }

            // The qualifier reads "glossaryRepositoryKey", but it names the local glossary store
            // repository. The `GlossaryRepository` single two lines down resolves it by that name.
            single(named("glossaryRepositoryKey")) {
                provideGlossaryLocalRepository(
                    provideGlossaryCacheStore()
                )
            }
            single { provideGlossaryService(get()) }
            // This unnamed `GlossaryRepository` is the one resolved by type in
            // `provideUserInterestRepository` and `provideGetLocationSuggestionsInteractor`.
            single { provideGlossaryRepository(get(), get(named("glossaryRepositoryKey"))) }

            // Arguments in order: `ListingCloudRepository` (single above), `Client`, and the
            // seasonal campaigns local repository by qualifier.
            single {
                provideCampaignRepository(
                    get(),
                    get(),
                    get(named("seasonalCampaignsLocalRepository"))
                )
            }

            single { provideSearchIdRepository() }

            single { provideFirebasePublicStorageService(get()) }

            single { provideAmenitiesCategoriesStore() }
            // Registered only under `named("recommendation")`, so a consumer must request
            // `RecommendationRepository` with that qualifier.
            single(named("recommendation")) { provideRecommendationRepository(get(), get()) }

            // As with the filter rule store, the favorite store here comes from a direct provider
            // call. It is a separate resolution from the unnamed `Store<FavoriteResponse>` single
            // further down.
            single(named("userInterestLocalRepository")) {
                provideUserInterestLocalRepository(
                    provideFavoriteCacheStore()
                )
            }
            // Arguments in order: user interest cloud repository, the named local repository, the
            // named `FilterRulesRepository`, `GlossaryRepository` by type, then `Client`. The
            // filter rules repository exists only under its qualifier, so a plain `get()` in that
            // position would not reach it.
            single {
                provideUserInterestRepository(
                    get(), get(named("userInterestLocalRepository")), get(
                        named("filterRulesRepository")
                    ), get(), get()
                )
            }

            single { provideFilterRulesService(get()) }

            single { provideFavoriteCacheStore() }

            single { provideFilterRuleCacheStore() }

            single {
                provideAdvertiserInfoRepository(
                    get(),
                    get()
                )
            }

            single { provideGlueFavoriteRepository(get(), get()) }

            // Both suggestion cloud services come from the unnamed `Retrofit` through their
            // providers, unlike the four `retrofit_gandalf` services near the end.
            single { provideSearchLocationSuggestionsCloudRepository(get()) }
            single { provideLocationSuggestionCloudRepository(get()) }

            single { provideGetLocationSuggestionSavedHistoryInteractor(get()) }
            single { provideSaveSuggestedLocationInteractor(get()) }
            // The recent search LocalStoreRepository is registered under a name. The recent search
            // repository on the next line resolves it by that name.
            single(named("localRecentSearchRepository")) { providesLocalRecentSearchRepository(providesStoreRecentSearch()) }
            single { providesRecentSearchRepository(get(named("localRecentSearchRepository"))) }
            // The local repository argument is resolved from a factory qualifier. This single is
            // created once, so only the first resolution of that factory is held here.
            single { provideLocationSuggestionRepository(get(), get(), get(named("locationSuggestionLocalRepositoryKey"))) }
            // Takes `LocationSuggestionRepository` and `GlossaryRepository` by type, in that
            // order.
            single { provideGetLocationSuggestionsInteractor(get(), get()) }
            single { provideClearLocationSuggestionsInteractor(get()) }

            single { providesStoreRecentSearch() }
            single { providesStoreViewedListingIds() }
            // The store is obtained by calling `providesStoreViewedListingIds()` directly, not
            // from the single on the previous line. This repository is then resolved by type on
            // the next line.
            single { providesViewedListingIdsLocalStoreRepository(providesStoreViewedListingIds()) }
            single { providesViewedListingIdsRepository(get()) }
            single { providesListContactedRepository(get(), get()) }

            // Each resolution of this qualifier calls `providesStoreRecentSearch()` again, because
            // it is a factory.
            factory(named("cacheStoreKey")) { providesStoreRecentSearch() }
            factory(named("locationSuggestionItemStoreKey")) { provideLocationSuggestionItemStore() }
            // A factory resolving another factory, so every resolution of this qualifier builds a
            // fresh item store and wraps it.
            factory(named("locationSuggestionLocalRepositoryKey")) {
                providesLocationSuggestionLocalStoreRepository(
                    get(named("locationSuggestionItemStoreKey"))
                )
            }

            // Both recent-search interactors are factories that share the single
            // `RecentSearchRepository`, so any state they hold in common lives in that repository.
            factory { providesGetRecentSearchInteractor(get()) }
            factory { providesSaveRecentSearchItemInteractor(get()) }

            factory { provideMortgageRuleStore() }

            // These four services use the `Retrofit` registered under `named("retrofit_gandalf")`,
            // not the unnamed one. `Retrofit.create` returns a proxy implementing the interface,
            // and because these are factories a new proxy is made on each resolution.
            factory {
                get<Retrofit>(named("retrofit_gandalf")).create(PushNotificationCloudRepository::class.java)
            }
            factory {
                get<Retrofit>(named("retrofit_gandalf")).create(ListContactedCloudRepository::class.java)
            }
            factory {
                get<Retrofit>(named("retrofit_gandalf")).create(ReviewCloudDataSource::class.java)
            }
            factory {
                get<Retrofit>(named("retrofit_gandalf")).create(AveragePriceCloudDataSource::class.java)
            }
            // The explicit `<ProposalListRepository>` binds the definition to the interface type,
            // so requests for the interface resolve to this implementation.
            factory<ProposalListRepository> { ProposalListRepositoryImpl(get()) }
            // Both v2 suggestion interactors are factories whose single dependency is resolved by
            // type from the graph.
            factory { ClearRecentSearchInteractor(get()) }
            factory { DeleteSuggestionInteractor(get()) }
        }

    /**
     * Called by the single at the advertiser definition with the unnamed `Retrofit` and `Client`.
     */
    fun provideAdvertiserInfoRepository(
        retrofit: Retrofit,
        client: Client
    ): AdvertiserRepository

    fun providesGetRecentSearchInteractor(recentSearchRepository: RecentSearchRepository): GetRecentSearchInteractor

    fun providesSaveRecentSearchItemInteractor(recentSearchRepository: RecentSearchRepository): SaveRecentSearchItemInteractor

    fun providesListContactedRepository(
        listContactedCloudRepository: ListContactedCloudRepository,
        client: Client
    ): ListContactedRepository

    /**
     * Receives the unnamed `LocalStoreRepository` single built over the viewed-listing store.
     */
    fun providesViewedListingIdsRepository(localStoreRepository: LocalStoreRepository<HashMap<Long, String>>): ViewedListingIdsRepository

    fun providesViewedListingIdsLocalStoreRepository(store: Store<HashMap<Long, String>>): LocalStoreRepository<HashMap<Long, String>>

    fun providesStoreViewedListingIds(): Store<HashMap<Long, String>>

    /**
     * Called from three places: the named local recent-search repository, an unnamed single, and
     * the `cacheStoreKey` factory. The module assumes each call may return its own store.
     */
    fun providesStoreRecentSearch(): Store<List<RecentSearchItem>>

    /**
     * Receives the local repository registered under "localRecentSearchRepository".
     */
    fun providesRecentSearchRepository(localRecentSearchRepository: LocalStoreRepository<List<RecentSearchItem>>): RecentSearchRepository

    fun providesLocationSuggestionLocalStoreRepository(store: Store<List<LocationSuggestionItem>>): LocalStoreRepository<List<LocationSuggestionItem>>

    fun providesLocalRecentSearchRepository(store: Store<List<RecentSearchItem>>): LocalStoreRepository<List<RecentSearchItem>>

    fun provideLocationSuggestionItemStore(): Store<List<LocationSuggestionItem>>

    fun provideClearLocationSuggestionsInteractor(locationSuggestionRepository: LocationSuggestionRepository): ClearLocationSuggestionsInteractor

    fun provideGetLocationSuggestionsInteractor(
        locationSuggestionRepository: LocationSuggestionRepository,
        glossaryRepository: GlossaryRepository
    ): GetLocationSuggestionsInteractor

    /**
     * The third argument comes from the `locationSuggestionLocalRepositoryKey` factory.
     */
    fun provideLocationSuggestionRepository(
        locationSuggestionCloudRepository: LocationSuggestionCloudRepository,
        client: Client,
        locationSuggestionLocalRepository: LocalStoreRepository<List<LocationSuggestionItem>>
    ): LocationSuggestionRepository

    fun provideSaveSuggestedLocationInteractor(locationSuggestionRepository: LocationSuggestionRepository): SaveSuggestedLocationInteractor

    fun provideGetLocationSuggestionSavedHistoryInteractor(locationSuggestionRepository: LocationSuggestionRepository): GetLocationSuggestionSavedHistoryInteractor

    fun provideSearchLocationSuggestionsCloudRepository(retrofit: Retrofit): SearchLocationSuggestionsCloudRepository

    fun provideLocationSuggestionCloudRepository(retrofit: Retrofit): LocationSuggestionCloudRepository

    fun provideGlueFavoriteRepository(
        glueFavoriteCloudRepository: GlueFavoriteCloudRepository,
        client: Client
    ): GlueFavoriteRepository

    /**
     * Called with the result of `provideFilterRuleCacheStore()` from the
     * "filterRuleLocalRepository" definition.
     */
    fun provideFilterRuleLocalRepository(store: Store<FilterRuleResponse>): LocalStoreRepository<FilterRuleResponse>

    fun provideListingRepository(
        listingCloudRepository: ListingCloudRepository,
        client: Client,
        unitTypeRepository: UnitTypeRepository
    ): ListingRepository

    /**
     * `key` receives the literal "filterRulesRepositoryKey" from the module, and
     * `filterRuleLocalRepository` the repository named "filterRuleLocalRepository".
     */
    fun provideFilterRulesRepository(
        filterRulesService: FilterRulesService,
        filterRuleLocalRepository: LocalStoreRepository<FilterRuleResponse>,
        key: String,
        client: Client
    ): FilterRulesRepository

    /**
     * Its `SharedPreferences` comes from the factory definition, so each call to this provider
     * gets a freshly provided instance.
     */
    fun provideCommonLocalRepository(
        sharedPreferences: SharedPreferences,
        context: Context
    ): CommonLocalRepository

    fun provideSharedPreferences(context: Context): SharedPreferences

    fun provideAccountGoogleCloudRepository(retrofit: Retrofit): AccountGoogleCloudRepository

    fun provideCommonRepository(commonLocalRepository: CommonLocalRepository): CommonRepository

    fun provideAccountCloudRepository(retrofit: Retrofit): AccountCloudRepository

    /**
     * The module passes a new `FacebookSocialRepositoryImpl` built inline alongside the resolved
     * `SharedPreferences`.
     */
    fun provideAccountLocalRepository(
        sharedPreferences: SharedPreferences,
        facebookSocialRepository: FacebookSocialRepositoryImpl
    ): AccountLocalRepository

    fun provideAccountFacebookCloudRepository(retrofit: Retrofit): AccountFacebookCloudRepository

    fun provideGlueFavoriteCloudRepository(retrofit: Retrofit): GlueFavoriteCloudRepository

    fun provideAccountRepository(
        accountCloudRepository: AccountCloudRepository,
        accountLocalRepository: AccountLocalRepository,
        accountGoogleCloudRepository: AccountGoogleCloudRepository,
        accountFacebookCloudRepository: AccountFacebookCloudRepository,
        client: Client
    ): AccountRepository

    fun provideFacebookGraphRepository(): FacebookGraphRepository

    fun provideLeadCloudRepository(retrofit: Retrofit): LeadCloudRepository

    fun provideUserInterestCloudRepository(retrofit: Retrofit): UserInterestCloudRepository

    /**
     * Wraps the favorite store obtained by a direct provider call in the
     * "userInterestLocalRepository" definition.
     */
    fun provideUserInterestLocalRepository(store: Store<FavoriteResponse>): LocalStoreRepository<FavoriteResponse>

    /**
     * `filterRulesRepository` is the instance named "filterRulesRepository", the only
     * `FilterRulesRepository` registered here.
     */
    fun provideUserInterestRepository(
        userInterestCloudRepository: UserInterestCloudRepository,
        userInterestLocalRepository: LocalStoreRepository<FavoriteResponse>,
        filterRulesRepository: FilterRulesRepository,
        glossaryRepository: GlossaryRepository,
        client: Client
    ): UserInterestRepository

    fun provideFilterRulesService(retrofit: Retrofit): FilterRulesService

    fun provideFilterParamsRepository(): FilterParamsRepository

    fun provideFavoriteCacheStore(): Store<FavoriteResponse>

    fun provideGlossaryService(retrofit: Retrofit): GlossaryService

    /**
     * Receives the store from `provideGlossaryCacheStore()`, called directly inside the
     * "glossaryRepositoryKey" definition.
     */
    fun provideGlossaryLocalRepository(store: Store<Glossary>): LocalStoreRepository<Glossary>

    fun provideGlossaryRepository(
        glossaryService: GlossaryService,
        glossaryLocalRepository: LocalStoreRepository<Glossary>
    ): GlossaryRepository

    fun provideGlossaryCacheStore(): Store<Glossary>

    /**
     * Registered as a factory, so each injection of the mortgage rule store calls this provider
     * again.
     */
    fun provideMortgageRuleStore(): Store<List<MortgageRule>>

    fun provideUnitTypeUrlGlossaryStore(): Store<Map<String, String>>

    fun provideDeeplinkFilterGlossaryStore(): Store<Map<String, String>>

    fun provideMapCloudRepository(retrofit: Retrofit): MapCloudRepository

    fun provideSearchIdRepository(): SearchIdRepository

    fun provideListingCloudRepository(retrofit: Retrofit): ListingCloudRepository

    /**
     * Called with the result of `provideSeasonCampaignCacheStore()` from the
     * "seasonalCampaignsLocalRepository" definition.
     */
    fun provideSeasonalCampaignsLocalRepository(store: Store<SeasonalCampaignsResponse>): LocalStoreRepository<SeasonalCampaignsResponse>

    fun provideCampaignRepository(
        listingCloudRepository: ListingCloudRepository,
        client: Client,
        seasonalCampaignsLocalRepository: LocalStoreRepository<SeasonalCampaignsResponse>
    ): CampaignRepository

    /**
     * Invoked only directly from the seasonal campaigns definition, not registered as its own
     * definition.
     */
    fun provideSeasonCampaignCacheStore(): Store<SeasonalCampaignsResponse>

    fun provideFilterRuleCacheStore(): Store<FilterRuleResponse>

    /**
     * Built from the unnamed `Retrofit`.
     */
    fun provideFirebasePublicStorageService(retrofit: Retrofit): FirebasePublicStorageServices

    fun provideAmenitiesCategoriesStore(): Store<AmenitiesCategoriesResponse>

    /**
     * The result is registered only under the "recommendation" qualifier.
     */
    fun provideRecommendationRepository(
        retrofit: Retrofit,
        client: Client
    ): RecommendationRepository

}
