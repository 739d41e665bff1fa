/*
 * Fetches recommendations through a relative path, so unlike the listing calls it keeps any path
 * in the base URL. The query map is not marked encoded, so Retrofit escapes keys and values
 * itself.
 */
package com.jalderex.core.data.datasource.cloud.listing;

import com.jalderex.core.domain.entity.recommendations.response.DiscoverResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;


import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

public interface RecommendationsCloudRepository {

    /**
     * HTTP header names are case-insensitive, so X-DOMAIN matches the x-domain header used by the
     * listing calls.
     */
    @GET("v2/recommendations")
    public abstract Object recommenderRealtime(
            @QueryMap()
            Map<String, String> map,
            @Header("X-DOMAIN")
            String domain, Continuation<? super DiscoverResponse> continuation);

    /**
     * Sends the same request as a Single; each subscription issues it again.
     */
    @GET("v2/recommendations")
    @Deprecated
    Single<DiscoverResponse> recommenderRealtimeLegacy(
            @QueryMap()
            Map<String, String> queryParams,
            @Header("X-DOMAIN")
            String domain);
}
