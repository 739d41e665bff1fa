/*
 * Retrofit endpoint that posts a request body to the account anonymize path.
 */
package com.jalderex.core.data.datasource.cloud.deleteaccount;

import com.jalderex.core.domain.entity.deleteaccount.DeleteAccountBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeleteAccountCloudRepository {
    /**
     * The body is serialized by the configured converter. A Unit result means no response body is
     * read.
     */
    @POST("api/accounts/anonymize")
    Object delete(@Body DeleteAccountBody deleteAccountBody, Continuation<? super Unit> continuation);
}
