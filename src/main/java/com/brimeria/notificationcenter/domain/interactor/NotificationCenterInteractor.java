/*
 * Suspend-style contract, seen from Java, for fetching notifications and updating one
 * notification. Each method takes a Continuation and returns either its result or a suspension
 * marker; unlike the repository, results are plain values, not Retrofit responses.
 */
package com.brimeria.notificationcenter.domain.interactor;

import com.brimeria.notificationcenter.domain.model.CentralNotificationResponse;
import com.brimeria.notificationcenter.domain.model.UpdateNotificationRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationCenterInteractor {
    public Object getNotifications(Continuation<? super CentralNotificationResponse> $completion);

    public Object putNotification(UpdateNotificationRequest notification,
                                  Continuation<? super Unit> $completion);
}
