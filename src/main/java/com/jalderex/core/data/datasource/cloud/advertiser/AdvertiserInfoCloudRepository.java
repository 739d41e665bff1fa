/*
 * Declares a Retrofit endpoint that fetches one advertiser's info, sending the domain as a header
 * and the advertiser id in the URL path.
 */
package com.jalderex.core.data.datasource.cloud.advertiser;

import com.jalderex.core.domain.entity.advertiser.AdvertiserInfoResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface AdvertiserInfoCloudRepository {
    /**
     * The advertiserId argument fills the {advertiserId} segment. The trailing Continuation makes
     * this a Kotlin suspend call.
     */
    @GET("v1/advertiser-info/{advertiserId}")
    Object getAdvertiserInfo(
        @Header("X-DOMAIN") String domain,
        @Path("advertiserId") String advertiserId,
        Continuation<? super AdvertiserInfoResponse> continuation
    );
}
