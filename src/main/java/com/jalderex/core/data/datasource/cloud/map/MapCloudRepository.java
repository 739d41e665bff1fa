/*
 * Single suspending map-search call that sends the x-domain header and a query map to /v1/maps.
 */
package com.jalderex.core.data.datasource.cloud.map;

import com.jalderex.core.domain.entity.map.MapSearchResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface MapCloudRepository {

    /**
     * Keys and values go out as given, so callers must percent-encode them.
     */
    @GET("/v1/maps")
    public abstract Object getMapSearchResponse(
            @Header("x-domain")
            String domain, @QueryMap(encoded = true)
            Map<String, String> map, Continuation<? super MapSearchResponse> continuation);
}
