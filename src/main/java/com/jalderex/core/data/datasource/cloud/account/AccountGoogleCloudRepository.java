package com.jalderex.core.data.datasource.cloud.account;

import com.jalderex.core.domain.entity.account.response.SessionResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Service used to make Google account calls
 */
public interface AccountGoogleCloudRepository {
    /**
     * Login service call
     *
     * @param loginPayload login request body
     * @param portal       portal value
     * @param source       request source
     */
    @POST("/api/accounts/google")
    Observable<SessionResponse> login(@Body Map<String, String> loginPayload,
                               @Query("portal") String portal,
                               @Query("source") String source);


    /**
     * Confirmation email call.
     *
     * @param signUpPayload sign up request body
     * @param portal        portal value
     * @param source        request source
     */
    @POST("/api/accounts/google/confirm")
    Observable<SessionResponse> emailConfirmation(@Body Map<String, String> signUpPayload,
                                           @Query("portal") String portal,
                                           @Query("source") String source);

    /**
     * Check if account is already registered.
     *
     * @param checkIfAccountExists check request body
     * @param portal               portal value
     * @param source               request source
     */
    @POST("/api/accounts/google/check")
    Observable<ResponseBody> checkIfAccountExists(@Body Map<String, String> checkIfAccountExists,
                                           @Query("portal") String portal,
                                           @Query("source") String source);

}
