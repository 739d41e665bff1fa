/*
 * Loads one page of result-page listings for the stored search filters and turns it into a page
 * action. load reads the filters, reads remote-config flags for grouping and fixed top listings,
 * builds the query and fetches favorite ids, then runs either the URL search or the regular
 * search. buildResultPage merges that search with a summary of the filters, viewed ids and
 * favorites into a Success. loadDeduplication repeats the same filter build to fetch the expanded
 * listings of one group. getSeasonalCampaigns copies the campaign domain objects field by field
 * into result-page types.
 */
package br.com.jalrelix.imoveis.resultpage.repository

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.PaginatedSearch
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetUnitTypeTranslationInteractor
import com.jalderex.core.domain.interactor.listing.GetExpandedListingsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsByUrlInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import com.jallelin.resultpage.GenericError
import com.jallelin.resultpage.ResultPageAction
import com.jallelin.resultpage.ResultPageContentState
import com.jallelin.resultpage.Success
import com.jallelin.resultpage.domain.BusinessType
import deduplication.DeduplicationResult
import filters.ResultPageFilterBuilder
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import remoteconfig.RemoteConfigRepository
import app.resultpage.FilterSelection
import app.resultpage.ListingsData
import app.resultpage.ResultListings
import app.resultpage.ResultPageMedia
import app.resultpage.ResultPageSeasonalCampaign
import repository.ResultPageRepository
import retrofit2.HttpException
import app.util2.CommonUtils

class ListingsRepositoryImpl(
    private val listingsInteractor: GetListingsInteractor,
    private val listingsByUrlInteractor: GetListingsByUrlInteractor,
    private val expandedListingsInteractor: GetExpandedListingsInteractor,
    private val favoriteInterestInteractor: FavoriteInterestInteractor,
    override val filterParamsInteractor: LoadFilterParamsInteractor,
    private val unitTypeTranslationInteractor: GetUnitTypeTranslationInteractor,
    val viewedListingIdsInteractor: GetViewedListingIdsInteractor,
    private val remoteConfigProvider: RemoteConfigRepository,
    private val seasonalCampaignsInteractor: GetLocalSeasonalCampaignsInteractor,
    override val filterAppliedCountInteractor: GetFilterAppliedCountInteractor
) : ResultPageRepository {

    /**
     * Any Throwable from the favorites interactor gives an empty list, so a failure to read
     * favorites never fails the page load that calls this.
     */
    override suspend fun getFavoriteIds(): List<String> = try {
        favoriteInterestInteractor.execute().items.map {
            it.listing.id
        }
    } catch (e: Throwable) {
        emptyList()
    }

    fun buildResultPage(
        search: PaginatedSearch?,
        filterParams: FilterParams,
        favoriteIds: List<String>
    ): Success? {
        // Returns null when there is no search or it has no listings; load turns that null into
        // GenericError(0, null).
        val data = search ?: return null

        val listings = data.listings ?: return null
        val fixedTopListings = data.fixedTopListings

        val resultListings =
            ResultListings(
                listings = listings,
                highlights = emptyList<Any>(),
                fixedTopListings = fixedTopListings
            )

        // Map-drawn suggestions are left out of the address names and only set the map flag. For
        // example, suggestions [neighborhood "A", MAP] give addresses ["A"] and isMapSearch true.
        val suggestionNames = filterParams.suggestions
            .filter { it.type != LocationSuggestionType.MAP }
            .map { it.title }

        val hasMapPolygon = filterParams.suggestions
            .any { it.type == LocationSuggestionType.MAP }

        // Rules whose unit type is "UnitType_NONE" are dropped. A null unit type still passes the
        // filter and is translated from an empty string. Each remaining rule contributes its
        // plural translated name.
        val unitTypeFilters = filterParams.filterRules.filter {
            it.unitType != "UnitType_NONE"
        }.map {
            unitTypeTranslationInteractor.execute(it.unitType ?: "").plural
        }

        val filterSelection = FilterSelection(
            addresses = suggestionNames,
            isMapSearch = hasMapPolygon,
            listingTypes = unitTypeFilters
        )

        // Unknown business types fall back to SALE
        val businessType = filterParams.businessType
            ?.let { try { BusinessType.valueOf(it) } catch (e: IllegalArgumentException) { null } }
            ?: BusinessType.SALE

        // A search without a total count reports 0.
        val totalCount = data.totalCount ?: 0
        // Viewed ids are read again on every build, so each page reflects the viewed listings at
        // that moment.
        val viewedIds = viewedListingIdsInteractor.execute()
        val listingsData = ListingsData(
            totalCount = totalCount,
            pageSize = 24,
            resultListings = resultListings,
            businessType = businessType,
            filterSelection = filterSelection,
            favoriteIds = favoriteIds,
            viewedIds = viewedIds
        )

        return Success(
            data = listingsData
        )
    }

    /**
     * Has no error handling, so any failure from the interactor reaches the caller.
     */
    override suspend fun getSeasonalCampaigns(): List<ResultPageSeasonalCampaign> {
        return seasonalCampaignsInteractor.execute().seasonalCampaigns.map {
            ResultPageSeasonalCampaign(
                id = it.id,
                medias = it.medias.map { media ->
                    ResultPageMedia(
                        id = media.id,
                        category = media.category,
                        page = media.page,
                        name = media.name,
                        imageUrl = media.imageUrl,
                        imageUrlMobile = media.imageUrlMobile,
                        link = media.link,
                        campaign = media.campaign
                    )
                },
                name = it.name,
                portal = it.portal,
                active = it.active,
                acceptingListings = it.acceptingListings,
                stamp = it.stamp,
                url = it.url,
                startAt = it.startAt,
                endAt = it.endAt,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt
            )
        }
    }

/**
 * Every failure caught here becomes an action and is not thrown, so callers receive an action in
 * all caught cases.
 */
override suspend fun load(
        page: Int,
        url: String?
    ): ResultPageAction = try {
        // Without stored filters it returns GenericError(0, null) before any remote-config read or
        // network call.
        val currentFilterParams =
            filterParamsInteractor.execute() ?: return GenericError(0, null)

        // This cast throws ClassCastException for any other provider type, and the catch below
        // reports that as GenericError(null, message).
        val deduplicationEnabled = (remoteConfigProvider.provider as FirebaseRemoteConfigProvider).buildResult().getBoolean(
            RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)
        val fixedTohEnable =  remoteConfigProvider.provider.buildResult().getBoolean(
            RemoteConfigKeys.RP_FIXED_TOP_HEADER_ENABLED)
        // The deduplication flag switches on grouping in the query, and the fixed-top flag asks
        // for fixed top listings.
        val filterBuilder = ResultPageFilterBuilder.buildFilter(
            filterParams = currentFilterParams,
            page = page,
            fixedTop = fixedTohEnable,
            enableGroup = deduplicationEnabled
        )
        val favoriteIds = getFavoriteIds()
        val filterQueryParams = filterBuilder.build()

        // 0 is passed as the default when the interval is read, and the value is forwarded to both
        // searches.
        val listIntervalAtPage = remoteConfigProvider.provider.buildResult().getInt(
            RemoteConfigKeys.RP_DEVELOPMENTS_INTERVAL, 0)

        // Only runs when a URL is given. The query map and true go to the URL interactor, and
        // firstOrNull keeps only the first emission, so an empty flow gives null.
        val modifyFilterWithUrl = url?.let { listingsByUrlInteractor
            .execute(url, filterQueryParams.toQueryMap(), true, developmentsInterval = listIntervalAtPage).firstOrNull() }

        // Without a URL result, fall back to the regular listings search
        if (modifyFilterWithUrl != null) {
            // The URL result is combined with the built filter params, not the stored ones, so the
            // filter summary matches the query that was sent.
            buildResultPage(modifyFilterWithUrl,filterQueryParams,favoriteIds) ?: GenericError(0, null)
        } else {
            val search = listingsInteractor.execute(filterQueryParams, developmentsInterval = listIntervalAtPage ).firstOrNull()
            buildResultPage(search, filterQueryParams, favoriteIds) ?: GenericError(0, null)
        }
    } catch (e: Exception) {

        // An IOException shows the content state instead of an error. An HttpException keeps its
        // status code and message, so a 500 response gives GenericError(500, message). Anything
        // else gives a null code with the exception message.
        when (e) {
            is IOException -> ResultPageContentState.INSTANCE
            is HttpException -> GenericError(e.code(), e.message())
            else -> GenericError(null, e.message)
        }
    }

    /**
     * Unlike load, missing stored filters do not stop it. It falls back to FilterParams() and
     * still queries.
     */
    override suspend fun loadDeduplication(
        groupId: String,
        lastUrlRequested: String,
        page: Int
    ): DeduplicationResult {
        return try {
            val currentFilterParams = filterParamsInteractor.execute() ?: FilterParams()
            val deduplicationEnabled = (remoteConfigProvider.provider as FirebaseRemoteConfigProvider).buildResult().getBoolean(
                RemoteConfigKeys.DEDUPLICATION_2023_ENABLED
            )
            val fixedTohEnable =  remoteConfigProvider.provider.buildResult().getBoolean(
                RemoteConfigKeys.RP_FIXED_TOP_HEADER_ENABLED)

            // Uses the same flags and builder as load, so a group is expanded under the same
            // filters as the page that listed it.
            val filterParams = ResultPageFilterBuilder.buildFilter(
                    filterParams = currentFilterParams,
                    page = page,
                    fixedTop = fixedTohEnable,
                    enableGroup = deduplicationEnabled ).build()

            // The group is fetched by the last requested URL together with its id, and only the
            // first emission of the flow is used.
            val search = expandedListingsInteractor.execute(lastUrlRequested, groupId, filterParams).firstOrNull()
            if (search != null) {
                // A null total count becomes 0.
                DeduplicationResult(search.listings, search.totalCount ?: 0)
            } else {
                // An empty flow yields the default, empty DeduplicationResult.
                DeduplicationResult()
            }
        } catch (e: Exception) {
            // A cancellation is passed on. Every failure is reported and then swallowed, so callers
            // always receive a result, empty on error.
            if (e is CancellationException) throw e
            CommonUtils.reportThrowable(e)
            DeduplicationResult()
        }
    }
}
