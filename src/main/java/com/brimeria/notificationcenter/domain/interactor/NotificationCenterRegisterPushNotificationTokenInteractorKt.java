/*
 * Private constant holding the string prefix gcm- for tokens.
 */
package com.brimeria.notificationcenter.domain.interactor;

public final class NotificationCenterRegisterPushNotificationTokenInteractorKt {
    private static final String TOKEN_PREFIX = "gcm-";
}
