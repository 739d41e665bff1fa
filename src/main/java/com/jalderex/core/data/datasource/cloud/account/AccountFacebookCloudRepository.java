package com.jalderex.core.data.datasource.cloud.account;

import com.jalderex.core.domain.entity.account.response.SessionResponse;

import kotlin.Unit;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Service used to make Facebook account calls
 */
public interface AccountFacebookCloudRepository {

    /**
     * Login service call
     *
     * @param loginPayload login request body
     * @param portal       portal value
     * @param source       request source
     */
    @POST("/api/accounts/facebook")
    Observable<SessionResponse> login(@Body Map<String, String> loginPayload,
                               @Query("portal") String portal,
                               @Query("source") String source);


    /**
     * Email confirmation call
     *
     * @param signUpPayload sign up request body
     * @param portal        portal value
     * @param source        request source
     */
    @Headers("X-Confirmation: 1")
    @POST("/api/accounts/facebook/confirm")
    Observable<SessionResponse> emailConfirmation(@Body Map<String, String> signUpPayload,
                                           @Query("portal") String portal,
                                           @Query("source") String source);

    /**
     * Check if a facebook account is already registered.
     *
     * @param checkIfFbAccountExistsPayload check request body
     * @param portal                        portal value
     * @param source                        request source
     */
    @POST("/api/accounts/facebook/check")
    Observable<Unit> checkIfAccountExists(@Body Map<String, String> checkIfFbAccountExistsPayload,
                                   @Query("portal") String portal,
                                   @Query("source") String source);

}
