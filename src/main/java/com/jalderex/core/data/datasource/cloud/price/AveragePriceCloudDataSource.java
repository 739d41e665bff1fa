/*
 * Suspending lookup of a listing's average price for a business type, with both values escaped
 * into path segments.
 */
package com.jalderex.core.data.datasource.cloud.price;

import com.jalderex.core.data.datasource.cloud.entity.price.AverageListingPriceResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AveragePriceCloudDataSource {

    /**
     * The relative path is appended to the base URL's path.
     */
    @GET("api/pricing-var/v1/listings/{listingId}/{businessType}")
    public abstract Object getAveragePrice(
            @Path("listingId")
            String listingId,
            @Path("businessType")
            String businessType, Continuation<? super AverageListingPriceResponse> continuation);
}
