/*
 * Data layer contract for push notifications: register and delete a device token, read a page of
 * notifications, update one notification. Each method suspends through its Continuation and yields
 * a Retrofit Response, so callers check HTTP status and body themselves.
 */
package com.brimeria.notificationcenter.domain.repository;

import com.brimeria.notificationcenter.domain.model.CentralNotificationResponse;
import com.brimeria.notificationcenter.domain.model.PushNotificationRequest;
import com.brimeria.notificationcenter.domain.model.UpdateNotificationRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface PushNotificationRepository {

    Object registerPushNotificationToken(PushNotificationRequest token,
                                         Continuation<? super Response<Unit>> $completion);

    Object deletePushNotificationToken(String token,
                                       String platform,
                                       Continuation<? super Response<Unit>> $completion);

    /**
     * The page number and pageSize together choose which slice of notifications is requested.
     */
    Object getListNotification(int page,
                               int pageSize,
                               Continuation<? super Response<CentralNotificationResponse>> $completion);

    Object putNotification(UpdateNotificationRequest notification,
                           Continuation<? super Response<Unit>> $completion);

}
