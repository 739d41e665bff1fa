/*
 * Retrofit endpoints for favorites and saved searches, each under paths relative to the base URL.
 * Each favorites operation (list, add, remove) has an RxJava Observable method and a suspend
 * method that hit the same path. Saved searches (list, save, delete by id) come only in suspend
 * form. A removal returns Response<Unit>, so its status can be checked without an exception on
 * error codes.
 */
package com.jalderex.core.data.datasource.cloud.favorite;

import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse;
import com.jalderex.core.domain.entity.savedsearches.SavedSearch;
import com.jalderex.core.domain.entity.savedsearches.response.SavedSearchesResponse;

import kotlin.Unit;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Paths have no leading slash, so they are appended to the base URL's path.
 */
public interface UserInterestCloudRepository {
    @Deprecated
    @GET("favorites")
    Observable<FavoriteResponse> getFavoritesInterestLegacy(
            @Query("source") String source
    );

    @GET("favorites")
    Object getFavoritesInterest(@Query("source") String source, Continuation<? super FavoriteResponse> continuation);

    /**
     * The map is serialized by the configured converter as the JSON request body.
     */
    @Deprecated
    @POST("favorites")
    Observable<Unit> favoriteLegacy(
            @Body HashMap<String, Object> body
    );

    @POST("favorites")
    Object favorite(@Body HashMap<String, Object> body, Continuation<? super Unit> continuation);

    /**
     * Removal uses a different path from adding: the listing id sits between PROPERTY and
     * favorite.
     */
    @Deprecated
    @DELETE("PROPERTY/{listingId}/favorite")
    Observable<Response<Unit>> deleteFavoriteLegacy(
            @Path("listingId") String listingId,
            @Query("source") String source
    );

    @DELETE("PROPERTY/{listingId}/favorite")
    Object deleteFavorite(
            @Path("listingId") String listingId,
            @Query("source") String source,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * No query or header parameters, so any user scoping has to come from elsewhere in the client
     * setup.
     */
    @GET("searches")
    Object getSavedSearches(Continuation<? super SavedSearchesResponse> continuation);

    @POST("searches")
    Object saveSearch(@Body SavedSearch savedSearch, Continuation<? super Unit> continuation);

    /**
     * The id fills the {id} segment of the path.
     */
    @DELETE("searches/{id}")
    Object deleteSavedSearch(@Path("id") String id, Continuation<? super Unit> continuation);
}
