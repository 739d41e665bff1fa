/*
 * Fetches listings, facets and path-derived filters from ListingCloudRepository, passing
 * client.portal.xDomain as the first argument on every call. Filter-based queries are turned into
 * query maps through getFilterParamsWithPortal. Queries that arrive as raw maps, in
 * getListingsByUrl and getUriFragmentsByPath, first have their unit types translated through a URL
 * glossary taken from UnitTypeRepository's cache. Single-listing lookups share one query map built
 * by buildQueryMap. Legacy methods return Rx Single, while the rest are suspend functions.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.entity.FacetsResponse
import com.jalderex.core.data.datasource.cloud.entity.ListingResponse
import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse
import com.jalderex.core.data.datasource.cloud.entity.SeldaVexResponse
import com.jalderex.core.data.datasource.cloud.entity.PathFiltersResponse
import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.getFilterParamsWithPortal
import com.jalderex.core.domain.ext.translateUnitTypesIfNecessary
import com.jalderex.core.domain.repository.ListingRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import io.reactivex.Single

class ListingRepositoryImpl(
    private val cloud: ListingCloudRepository,
    private val client: Client,
    private val unitTypeRepository: UnitTypeRepository,
) : ListingRepository {
    /**
     * The glossary is read from the cache on first use and then kept for this instance's lifetime,
     * so later cache updates are not seen here.
     */
    private val unitTypeGlossary: Map<String, String> by lazy {
        unitTypeRepository.getCachedUnitTypeUrlGlossary()
    }

    /**
     * Every map carries includeFields with INCLUDE_FIELDS_VALUE; options = true adds the __zt
     * entry as a second key, and false sends includeFields alone.
     */
    private fun buildQueryMap(options: Boolean): HashMap<String, String> {
        val queryParams = hashMapOf(INCLUDE_FIELDS_KEY to INCLUDE_FIELDS_VALUE)

        if (options)
            queryParams["__zt"] = "mtc:deduplication2023"

        return queryParams
    }

    override suspend fun getListings(params: FilterParams): ListingsResponse =
        cloud.getListingsV2(
            client.portal.xDomain,
            params.getFilterParamsWithPortal(client)
        )

    override fun getListingsLegacy(filterParams: FilterParams): Single<ListingsResponse> =
        cloud.getListings(
            client.portal.xDomain,
            filterParams.getFilterParamsWithPortal(client)
        )

    /**
     * The legacy string is passed to the cloud call ahead of the domain, unchanged.
     */
    override suspend fun getExpandedListings(params: FilterParams, legacy: String): ListingsResponse =
        cloud.getExpandedListings(
            legacy,
            client.portal.xDomain,
            params.getFilterParamsWithPortal(client)
        )

    /**
     * This call narrows includeFields to "facets" through the builder and sends the plain
     * toQueryMap result, not the portal-aware map used by the listing calls.
     */
    override suspend fun getFacets(filterParams: FilterParams): FacetsResponse =
        cloud.getFacets(
            client.portal.xDomain,
            FilterParams.Builder(filterParams)
                .withIncludeFields(INCLUDE_FIELDS_FACETS)
                .build()
                .toQueryMap()
        )

    override suspend fun getListingsByUrl(
        url: String,
        otherParams: Map<String, String>
    ): ListingsResponse {
        // Only otherParams is translated with the glossary; the url itself is passed through as
        // given.
        return cloud.getListingsByUrl(
            client.portal.xDomain,
            url,
            otherParams.translateUnitTypesIfNecessary(unitTypeGlossary)
        )
    }

    override suspend fun getListingById(
        listingId: String,
        options: Boolean,
    ): ListingResponse =
        cloud.getListingById(
            client.portal.xDomain,
            listingId,
            buildQueryMap(options)
        )

    override fun getListingByIdLegacy(
        listingId: String,
        options: Boolean,
    ): Single<ListingResponse> =
        cloud.getListingByIdLegacy(
            client.portal.xDomain,
            listingId,
            buildQueryMap(options)
        )

    override suspend fun getSeldaVex(
        id: String
    ): SeldaVexResponse =
        cloud.getSeldaVex(
            client.portal.xDomain,
            id,
        )

    /**
     * This is still Single-based, yet it shares the same glossary translation as getListingsByUrl.
     */
    override fun getUriFragmentsByPath(
        path: String,
        queryMap: Map<String, String>
    ): Single<PathFiltersResponse> =
        cloud.getUriFragmentsByPath(
            client.portal.xDomain,
            path,
            queryMap.translateUnitTypesIfNecessary(unitTypeGlossary)
        )

    /**
     * The body map, including null values, goes to the cloud call untranslated, unlike the
     * URL-based queries.
     */
    override suspend fun getListingsFromAccountId(
        accountId: String,
        body: Map<String, String?>
    ): ListingsResponse =
        cloud.getListingsFromAccountId(
            client.portal.xDomain,
            accountId,
            body
        )

    companion object {
        const val INCLUDE_FIELDS_KEY = "includeFields"
        // Both single-listing lookups request these fields through buildQueryMap.
        const val INCLUDE_FIELDS_VALUE = "listing,link,medias,account,trustScore,accountStats,children"
        const val INCLUDE_FIELDS_FACETS = "facets"
    }
}
