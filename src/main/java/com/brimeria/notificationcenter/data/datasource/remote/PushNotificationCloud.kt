/*
 * Retrofit description of the notification service: listing pages, registering and deleting a
 * device push token, and updating notification status. Each call is a suspend function returning
 * Response, so HTTP error statuses come back as a Response with a null body instead of throwing.
 * Callers read the status or body themselves.
 */
package com.brimeria.notificationcenter.data.datasource.remote

import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.domain.model.CentralNotificationResponse
import com.brimeria.notificationcenter.domain.model.PushNotificationRequest
import com.brimeria.notificationcenter.domain.model.UpdateNotificationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PushNotificationCloud {

    /**
     * The product default is read from the global config on each call, so the config must be set
     * before the first request.
     */
    @GET("api/notification-settings/v1/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("product") product: String = PushNotificationCenter.config.brand.product
    ): Response<CentralNotificationResponse>

    @POST("api/notification-settings/v1/notifications/push/tokens")
    suspend fun registerPushNotificationToken(
        @Body pushNotificationRequest: PushNotificationRequest,
    ): Response<Unit>

    @PUT("api/notification-settings/v1/notifications")
    suspend fun updateNotificationStatus(
        @Body updateNotificationRequest: UpdateNotificationRequest,
    ): Response<Unit>

    /**
     * Product and deviceId are put into the URL path, so the caller passes them explicitly;
     * nothing here falls back to the config.
     */
    @DELETE("api/notification-settings/v1/notifications/push/tokens/{product}/{deviceId}")
    suspend fun deletePushNotificationToken(
        @Path("product") product: String,
        @Path("deviceId") deviceId: String
    ): Response<Unit>

}
