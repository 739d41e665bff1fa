/*
 * Reads and submits feedback on relative paths. sendReview returns Unit rather than Response, so
 * Retrofit discards the reply body and throws on a non-2xx status.
 */
package com.jalderex.core.data.datasource.cloud.review;

import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestBody;
import com.jalderex.core.data.datasource.cloud.entity.ReviewStatusBody;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReviewCloudDataSource {

    /**
     * referenceId is escaped as a single path segment.
     */
    @GET("api/enem-api/feedback/{referenceId}")
    public abstract Object getReview(
            @Path("referenceId")
            String referenceId,
            Continuation<? super ReviewStatusBody> continuation);

    /**
     * All reviews in the list go in one request with mode as a query parameter; a null mode is
     * left out of the URL.
     */
    @POST("api/enem-api/feedback")
    public abstract Object sendReview(
            @Query("mode")
            String mode,
            @Body
            List<ReviewRequestBody> list, Continuation<? super Unit> continuation);
}
