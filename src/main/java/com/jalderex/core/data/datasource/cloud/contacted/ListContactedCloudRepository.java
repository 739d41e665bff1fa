/*
 * Retrofit endpoint that lists contacted items for a source and a device id.
 */
package com.jalderex.core.data.datasource.cloud.contacted;

import com.jalderex.core.data.datasource.cloud.entity.ListContactedResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ListContactedCloudRepository {
    /**
     * Both values become query parameters, and Retrofit leaves out any whose value is null.
     */
    @GET("api/elendil/v1/contacted")
    Object getListContacted(@Query("source") String source, @Query("deviceId") String deviceId, Continuation<? super ListContactedResponse> continuation);
}
