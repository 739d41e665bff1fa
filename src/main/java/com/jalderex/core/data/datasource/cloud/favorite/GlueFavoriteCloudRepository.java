/*
 * Fetches favorite listings for a source and a domain header, in RxJava and suspend forms.
 */
package com.jalderex.core.data.datasource.cloud.favorite;

import com.jalderex.core.data.datasource.cloud.entity.FavoriteListingResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface GlueFavoriteCloudRepository {
    /**
     * The leading slash resolves this path from the host root, not from the base URL path.
     */
    @GET("/v2/favorites")
    Single<FavoriteListingResponse> getFavoritesLegacy(
            @Query("source") String source,
            @Header("x-domain") String domain
    );

    /**
     * Same request as above, but it suspends instead of returning a Single.
     */
    @GET("/v2/favorites")
    Object getFavorites(
            @Query("source") String source,
            @Header("x-domain") String domain,
            Continuation<? super FavoriteListingResponse> continuation
    );
}
