/*
 * Declares listing, facet and path-filter queries, most of them as Kotlin suspend functions whose
 * compiled form returns through the trailing Continuation. Three calls return an RxJava Single
 * instead. getListingsLegacy, marked deprecated, takes the same FilterParams as getListings.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.data.datasource.cloud.entity.FacetsResponse;
import com.jalderex.core.data.datasource.cloud.entity.ListingResponse;
import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse;
import com.jalderex.core.data.datasource.cloud.entity.SeldaVexResponse;
import com.jalderex.core.data.datasource.cloud.entity.PathFiltersResponse;
import com.jalderex.core.domain.entity.filters.FilterParams;


import java.util.Map;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

public interface ListingRepository {

    /**
     * Takes the path and the string map as separate arguments rather than inside FilterParams.
     */
    Object getListingsByUrl (String path, Map<String, String> params, Continuation<? super ListingsResponse> continuation);

    Object getListingsFromAccountId (String accountId, Map<String, String> params, Continuation<? super ListingsResponse> continuation);

    /**
     * Has no suspend counterpart here, so path filters are only available through the Single.
     */
    Single<PathFiltersResponse> getUriFragmentsByPath (String path, Map<String, String> params);

    @Deprecated
    Single<ListingsResponse> getListingsLegacy (FilterParams filtersParams);

    Object getListings (FilterParams filtersParams, Continuation<? super ListingsResponse> continuation);

    /**
     * Unlike getListingsLegacy, this is not marked deprecated, even though getListingById takes
     * the same two arguments.
     */
    Single<ListingResponse> getListingByIdLegacy (String listingId, boolean includeAdvertiser);

    Object getListingById (String listingId, boolean includeAdvertiser, Continuation<? super ListingResponse> continuation);

    Object getFacets (FilterParams filterParams, Continuation<? super FacetsResponse> continuation);

    Object getSeldaVex (String storeId, Continuation<? super SeldaVexResponse> continuation);

    /**
     * Takes both FilterParams and a path, whereas getListings takes FilterParams alone.
     */
    Object getExpandedListings (FilterParams filterParams, String path, Continuation<? super ListingsResponse> continuation);
}
