package com.jalderex.core.data.datasource.cloud.account;

import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn;
import com.jalderex.core.domain.entity.account.request.UserRequest;
import com.jalderex.core.domain.entity.account.request.UserUpdateProfileRequest;
import com.jalderex.core.domain.entity.account.response.SessionResponse;
import com.jalderex.core.domain.entity.account.response.UserResponse;

import ft.j_2;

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

import ss.n_2;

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
    n_2<SessionResponse> login(@Field("username") String username,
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
    n_2<j_2> logout(@Query("portal") String portal, @Query("source") String source);

    /**
     * Sign up service call
     *
     * @param userRequest {@link UserRequest} user signUp params
     * @param source      request source
     */
    @Headers("X-Confirmation: 1")
    @POST("/api/accounts")
    n_2<j_2> signUp(@Body UserRequest userRequest, @Query("source") String source);

    /**
     * Confirm registration email call.
     *
     * @param confirmation {@link Map} request body
     * @param portal       portal value
     * @param source       request source
     */
    @POST("/api/accounts/email/confirm")
    n_2<j_2> confirmEmail(@Body Map<String, String> confirmation,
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
    n_2<j_2> confirmPassword(@Body Map<String, String> confirmation,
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
    n_2<j_2> resetPassword(@Body Map<String, String> resetPassword,
                            @Query("portal") String portal,
                            @Query("source") String source);

    /**
     * Load data about the user
     *
     * @param portal portal value
     * @param source request source
     */
    @GET("/api/accounts/me")
    n_2<UserResponse> loadProfile(@Query("portal") String portal,
                                  @Query("source") String source);

    /**
     * Update data about the user
     *
     * @param userProfile {@link UserUpdateProfileRequest} with userProfile params
     * @param portal      portal value
     * @param source      request source
     */
    @PATCH("/api/accounts/me")
    n_2<UserResponse> updateProfile(@Body UserUpdateProfileRequest userProfile,
                                    @Query("portal") String portal,
                                    @Query("source") String source);

    /**
     * Post LGPD consent
     *
     * @param privacyTermsOptInRequest {@link PrivacyTermsOptIn} consent request
     */
    @POST("api/accounts/authenticated/privacy-terms-opt-in")
    n_2<j_2> sendLGPDConsent(@Body PrivacyTermsOptIn privacyTermsOptInRequest);

    /**
     * Update user password
     *
     * @param changePassword {@link Map} request body
     * @param portal         portal value
     * @param source         request source
     */
    @PATCH("/api/accounts/me/password")
    n_2<j_2> changePassword(@Body Map<String, String> changePassword,
                             @Query("portal") String portal,
                             @Query("source") String source);
}
