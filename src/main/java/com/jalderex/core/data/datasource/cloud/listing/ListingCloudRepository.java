/*
 * Declares the listing HTTP calls that Retrofit turns into requests, each sending the caller's
 * x-domain header and most passing a caller-built query map. Because the maps use encoded = true,
 * Retrofit adds keys and values exactly as given, so callers must percent-encode them first.
 * Several methods hit /v2/listings with the same header and query map and differ only in the class
 * the reply is read into, so any difference in what comes back must come from the query map.
 */
package com.jalderex.core.data.datasource.cloud.listing;

import com.jalderex.core.data.datasource.cloud.entity.FacetsResponse;
import com.jalderex.core.data.datasource.cloud.entity.ListingsResponse;
import com.jalderex.core.data.datasource.cloud.entity.SeldaVexResponse;
import com.jalderex.core.data.datasource.cloud.entity.PathFiltersResponse;
import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

/**
 * Retrofit service for listing endpoints. Every path starts with "/", so it resolves from the host
 * root and any path in the base URL is dropped. Methods taking a Continuation suspend for Kotlin
 * callers; the others return Single.
 */
public interface ListingCloudRepository {

    /**
     * Suspending form; the listing id is not marked encoded, so a slash in it is escaped to %2F
     * rather than starting a new segment.
     */
    @GET("/v2/listing/{listingId}")
    public abstract Object getListingById(
            @Header("x-domain")
            String header,
            @Path("listingId")
            String listingId, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super com.jalderex.core.data.datasource.cloud.entity.ListingResponse> continuation);

    /**
     * Same request as getListingById, returned as Single instead of through a coroutine.
     */
    @GET("/v2/listing/{listingId}")
    public abstract Single<com.jalderex.core.data.datasource.cloud.entity.ListingResponse> getListingByIdLegacy(
            @Header("x-domain")
            String domain,
            @Path("listingId") String listingId, @QueryMap(encoded = true)
            Map<String, String> queryParams);

    /**
     * Unlike getUriFragmentsByPath, path is not marked encoded here, so Retrofit escapes slashes
     * and a value like a/b arrives as the single segment a%2Fb.
     */
    @GET("/v2/page/{path}")
    public abstract Object getListingsByUrl(
            @Header("x-domain")
            String domain,
            @Path("path")
            String path, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super ListingsResponse> continuation);

    /**
     * Same page endpoint as getListingsByUrl with the first segment fixed; the account id is
     * escaped as one segment.
     */
    @GET("/v2/page/imobiliaria/{accountId}")
    public abstract Object getListingsFromAccountId(
            @Header("x-domain")
            String domain,
            @Path("accountId")
            String accountId, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super ListingsResponse> continuation);

    /**
     * Suspending call on /v2/listings read as ListingsResponse; getListings sends the same request
     * as a Single.
     */
    @GET("/v2/listings")
    public abstract Object getListingsV2(
            @Header("x-domain")
            String domain, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super ListingsResponse> continuation);

    /**
     * Same request shape as getListingsV2, but the reply is read as FacetsResponse, so what the
     * query map asks for must fit that class.
     */
    @GET("/v2/listings")
    public abstract Object getFacets(
            @Header("x-domain")
            String domain, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super FacetsResponse> continuation);

    /**
     * Same request shape again, read as SeasonalCampaignsResponse.
     */
    @GET("/v2/listings")
    public abstract Object getSeasonalCampaigns(
            @Header("x-domain")
            String domain, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super SeasonalCampaignsResponse> continuation);

    /**
     * The only call on the v3 API and the only one without a query map; the account id is escaped
     * as one path segment.
     */
    @GET("/v3/official-store/{accountId}")
    public abstract Object getSeldaVex(
            @Header("x-domain")
            String domain,
            @Path("accountId")
            String accountId, Continuation<? super SeldaVexResponse> continuation);

    /**
     * RxJava counterpart of getListingsV2; the request goes out when the Single is subscribed, and
     * each new subscription sends it again.
     */
    @GET("/v2/listings")
    public abstract Single<ListingsResponse> getListings(
            @Header("x-domain")
            String header, @QueryMap(encoded = true)
            Map<String, String> map);

    /**
     * encoded = true keeps slashes in path, so a/b becomes two segments and the caller must
     * already have escaped anything else; the reply is read as PathFiltersResponse.
     */
    @GET("/v2/page/{path}")
    public abstract Single<PathFiltersResponse> getUriFragmentsByPath(
            @Header("x-domain")
            String domain,
            @Path(encoded = true, value = "path")
            String path, @QueryMap(encoded = true)
            Map<String, String> map);

    /**
     * The path parameter comes before the header here, which Retrofit ignores because it binds
     * arguments by annotation, not position.
     */
    @GET("/v2/listings/{sourceId}")
    public abstract Object getExpandedListings(
            @Path("sourceId") String sourceId,
            @Header("x-domain")
            String domain, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super ListingsResponse> continuation);
}
