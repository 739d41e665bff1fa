/*
 * Posts a prebuilt OkHttp RequestBody to the root of the base URL's host and reads the reply as
 * ProposalListResponse.
 */
package com.jalderex.core.data.datasource.cloud.negotiation;

import com.jalderex.core.domain.entity.negotiation.ProposalListResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProposalListCloudRepository {

    /**
     * A RequestBody bypasses Retrofit's converters, so the caller sets its bytes and content type.
     */
    @POST("/")
    Object getProposalList(
            @Body
            RequestBody body,
            Continuation<? super ProposalListResponse> continuation);
}
