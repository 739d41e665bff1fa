package com.jalderex.core.domain.repository.favorite;

import com.jalderex.core.data.datasource.cloud.entity.FavoriteListingResponse;

import common.Legacy;

import kotlin.coroutines.Continuation;

import reactive.ListingSingle;

/**
 * The legacy and suspend variants take no arguments and yield the same response type.
 */
public interface GlueFavoriteRepository {

    @Legacy
    ListingSingle<FavoriteListingResponse> getFavoriteListingLegacy ();

    Object getFavoriteListing (Continuation<? super FavoriteListingResponse> continuation);
}
