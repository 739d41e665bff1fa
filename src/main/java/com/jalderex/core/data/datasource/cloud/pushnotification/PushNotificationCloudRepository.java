/*
 * Registers and removes the device's push token on relative paths. Both calls return
 * Response<Unit>, so Retrofit hands back non-2xx replies instead of throwing, and callers must
 * check isSuccessful.
 */
package com.jalderex.core.data.datasource.cloud.pushnotification;

import com.jalderex.core.domain.entity.notification.request.PushNotificationRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushNotificationCloudRepository {

    /**
     * The token is identified by product and device id in the path; no body is sent.
     */
    @DELETE("api/notification-settings/v1/notifications/push/tokens/{product}/{deviceId}")
    public abstract Object deletePushNotificationToken(
            @Path("product")
            String product,
            @Path("deviceId")
            String deviceId, Continuation<? super Response<Unit>> continuation);

    /**
     * The whole registration object goes out as the converted request body.
     */
    @POST("api/notification-settings/v1/notifications/push/tokens")
    public abstract Object registerPushNotificationToken(
            @Body
            PushNotificationRequest pushNotificationRequest,
            Continuation<? super Response<Unit>> continuation);
}
