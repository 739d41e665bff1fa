package com.jalderex.core.data.datasource.cloud;

import com.jalderex.core.domain.entity.suggestion.LocationSuggestionResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

/**
 * Both methods call the same endpoint. The first returns a Single, and the second is the coroutine
 * form that takes a Continuation.
 */
public interface LocationSuggestionCloudRepository {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @GET("v3/locations")
    Single<LocationSuggestionResponse> getLocationSuggestion(@QueryMap Map<String, String> query);

    @GET("v3/locations")
    Object getLocationSuggestionAsync(@QueryMap Map<String, String> queryMap,
    Continuation<? super LocationSuggestionResponse> continuation);
}
