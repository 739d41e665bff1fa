/*
 * Declares favorite and saved-search operations. Favorites have deprecated RxJava Observable forms
 * alongside suspend forms, while saved searches have suspend forms only.
 */
package com.jalderex.core.domain.repository.favorite;

import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse;
import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.entity.savedsearches.SavedSearchItem;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import io.reactivex.Observable;

public interface UserInterestRepository {

    @Deprecated
    Observable<Response<Unit>> deleteFavoriteLegacy (String listingId);

    /**
     * Unlike favorite, this returns the retrofit Response, so the HTTP status stays visible to the
     * caller.
     */
    Object deleteFavorite (String listingId, Continuation<? super Response<Unit>> continuation);

    @Deprecated
    Observable<Unit> favoriteLegacy (String listingId);

    Object favorite (String listingId, Continuation<? super Unit> continuation);

    Object deleteSavedSearch (String searchId, Continuation<? super Unit> continuation);

    /**
     * The search id, FilterParams, url string and notify flag are all sent in this one call, and
     * it completes with Unit.
     */
    Object saveSearch (String searchId, FilterParams request, String url, boolean notify, Continuation<? super Unit> continuation);

    @Deprecated
    Observable<FavoriteResponse> getFavoritesLegacy (boolean includeAdvertiser);

    Object getFavorites (boolean includeAdvertiser, Continuation<? super FavoriteResponse> continuation);

    /**
     * Returns the saved searches as a list, with no paging arguments.
     */
    Object getSavedSearches (Continuation<? super List<SavedSearchItem>> continuation);
}
