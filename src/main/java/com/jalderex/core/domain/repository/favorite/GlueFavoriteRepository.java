/*
 * Declares a fetch of favorite listings in two forms, a deprecated RxJava Single and a suspend
 * call, neither of which takes arguments.
 */
package com.jalderex.core.domain.repository.favorite;

import com.jalderex.core.data.datasource.cloud.entity.FavoriteListingResponse;


import kotlin.coroutines.Continuation;

import io.reactivex.Single;

public interface GlueFavoriteRepository {

    @Deprecated
    Single<FavoriteListingResponse> getFavoriteListingLegacy ();

    Object getFavoriteListing (Continuation<? super FavoriteListingResponse> continuation);
}
