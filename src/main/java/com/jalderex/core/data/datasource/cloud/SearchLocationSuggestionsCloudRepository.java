/*
 * Declares a Retrofit GET to v2/suggestions that sends the map entries as query parameters. The
 * call takes a Continuation and returns its result as Object.
 */
package com.jalderex.core.data.datasource.cloud;

import com.jalderex.core.domain.entity.filters.response.SearchSuggestionResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SearchLocationSuggestionsCloudRepository {
    @GET("v2/suggestions")
    Object getSearchLocationSuggestionsSync(@QueryMap Map<String, String> queryMap,
    Continuation<? super SearchSuggestionResponse> completion);
}
