package com.jalderex.core.data.datasource.cloud.account;

import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn;
import com.jalderex.core.domain.entity.account.request.UserRequest;
import com.jalderex.core.domain.entity.account.request.UserUpdateProfileRequest;
import com.jalderex.core.domain.entity.account.response.SessionResponse;
import com.jalderex.core.domain.entity.account.response.UserResponse;

import kotlin.Unit;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Service used to make account calls
 */
public interface AccountCloudRepository {

    /**
     * Login service call
     *
     * @param username  user name
     * @param password  password
     * @param grantType grant type
     * @param portal    portal value
     * @param source    request source
     */
    @FormUrlEncoded
    @Headers("X-Confirmation: 1")
    @POST("/oauth/token")
    Observable<SessionResponse> login(@Field("username") String username,
                               @Field("password") String password,
                               @Field("grant_type") String grantType,
                               @Field("portal") String portal,
                               @Query("source") String source);

    /**
     * Paths in this interface start with "/", so Retrofit resolves them from the host root and
     * ignores any path in the base URL. sendLGPDConsent is the exception: its path has no leading
     * slash, so it stays relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/oauth/token?grant_type=refresh_token")
    Call<SessionResponse> refreshToken(@Field("refresh_token") String refreshToken, @Field("portal") String portal, @Query("source") String source);

    /**
     * Logout service call
     *
     * @param portal portal value
     * @param source request source
     */
    @DELETE("/api/logout")
    Observable<Unit> logout(@Query("portal") String portal, @Query("source") String source);

    /**
     * Sign up service call
     *
     * @param userRequest {@link UserRequest} user signUp params
     * @param source      request source
     */
    @Headers("X-Confirmation: 1")
    @POST("/api/accounts")
    Observable<Unit> signUp(@Body UserRequest userRequest, @Query("source") String source);

    /**
     * Confirm registration email call.
     *
     * @param confirmation {@link Map} request body
     * @param portal       portal value
     * @param source       request source
     */
    @POST("/api/accounts/email/confirm")
    Observable<Unit> confirmEmail(@Body Map<String, String> confirmation,
                           @Query("portal") String portal,
                           @Query("source") String source);

    /**
     * Password reset confirmation call.
     *
     * @param confirmation {@link Map} request body
     * @param portal       portal value
     * @param source       request source
     */
    @POST("/api/accounts/password/reset/confirmation")
    Observable<Unit> confirmPassword(@Body Map<String, String> confirmation,
                              @Query("portal") String portal,
                              @Query("source") String source);

    /**
     * Recover password call
     *
     * @param resetPassword {@link Map} request body
     * @param portal        portal value
     * @param source        request source
     */
    @POST("/api/accounts/password/reset")
    Observable<Unit> resetPassword(@Body Map<String, String> resetPassword,
                            @Query("portal") String portal,
                            @Query("source") String source);

    /**
     * Load data about the user
     *
     * @param portal portal value
     * @param source request source
     */
    @GET("/api/accounts/me")
    Observable<UserResponse> loadProfile(@Query("portal") String portal,
                                  @Query("source") String source);

    /**
     * Update data about the user
     *
     * @param userProfile {@link UserUpdateProfileRequest} with userProfile params
     * @param portal      portal value
     * @param source      request source
     */
    @PATCH("/api/accounts/me")
    Observable<UserResponse> updateProfile(@Body UserUpdateProfileRequest userProfile,
                                    @Query("portal") String portal,
                                    @Query("source") String source);

    /**
     * Post LGPD consent
     *
     * @param privacyTermsOptInRequest {@link PrivacyTermsOptIn} consent request
     */
    @POST("api/accounts/authenticated/privacy-terms-opt-in")
    Observable<Unit> sendLGPDConsent(@Body PrivacyTermsOptIn privacyTermsOptInRequest);

    /**
     * Update user password
     *
     * @param changePassword {@link Map} request body
     * @param portal         portal value
     * @param source         request source
     */
    @PATCH("/api/accounts/me/password")
    Observable<Unit> changePassword(@Body Map<String, String> changePassword,
                             @Query("portal") String portal,
                             @Query("source") String source);
}
