/*
 * Registers and deletes push-notification tokens through suspending calls. Each resolves to a
 * Retrofit Response with a Unit body, so callers can only judge the outcome from its status.
 */
package com.jalderex.core.domain.repository.pushnotification;

import com.jalderex.core.domain.entity.notification.request.PushNotificationRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface PushNotificationRepository {

    Object deletePushNotificationToken(String email, String token, Continuation<? super Response<Unit>> $completion);

    Object registerPushNotificationToken(PushNotificationRequest deviceRequest, Continuation<? super Response<Unit>> $completion);
}
